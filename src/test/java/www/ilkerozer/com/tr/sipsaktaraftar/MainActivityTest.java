/*
 * Checks where the splash screen leads: to the privacy screen when the approval flag is missing,
 * and straight to the camera when it is stored.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the splash, lets its 4 s wait run out and gives the screen it opened. */
    private String splashSonrasi() throws InterruptedException {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 100 times at 100 ms, about 10 s in all, leaving room for the splash's 4 s
        // wait on a real thread.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        // Fails here if the splash has not finished within the polling time.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void ilkAcilistaGizlilikEkraniAcilir() throws Exception {
        // No flag was stored in this test, so the approval counts as missing.
        assertEquals(GizlilikPolitikaActivity.class.getName(), splashSonrasi());
    }

    @Test
    public void onaydanSonraKameraAcilir() throws Exception {
        // Storing the approval flag before the splash starts is what sends it to the camera
        // instead.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(MainActivity.SHAREDPREF_GIZLILIK_ONAYLANDI, true).commit();
        assertEquals(TaraftarKamera.class.getName(), splashSonrasi());
    }
}
