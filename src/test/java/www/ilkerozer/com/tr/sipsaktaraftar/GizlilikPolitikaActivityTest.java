/*
 * Checks the privacy screen: its read link opens the policy address in a browser, and accepting
 * stores the approval flag, opens the camera screen and closes itself.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GizlilikPolitikaActivityTest {

    @Test
    public void politikaOkunurVeKabulEdilir() {
        GizlilikPolitikaActivity ekran = Robolectric.buildActivity(GizlilikPolitikaActivity.class).setup().get();

        ekran.findViewById(R.id.txtOku).performClick();
        // Clicking txtOku must start an ACTION_VIEW intent whose data is the policy address string
        // resource.
        Intent tarayici = shadowOf(ekran).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tarayici.getAction());
        assertEquals(Uri.parse(ekran.getString(R.string.gizlilik_politika_adres)), tarayici.getData());

        ekran.findViewById(R.id.btnKabul).performClick();
        // The flag is read under the same key that MainActivity checks to decide whether to show
        // this screen again.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(ekran).getBoolean(MainActivity.SHAREDPREF_GIZLILIK_ONAYLANDI, false));
        assertEquals(TaraftarKamera.class.getName(), shadowOf(ekran).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ekran.isFinishing());
    }
}
