package www.ilkerozer.com.tr.sipsaktaraftar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app where Robolectric is the phone, doing the host's part only: the launcher activity
 * of the manifest, then the screen that the splash opens after its wait. Not a test of the suite:
 * run it with mvn -q test -Dtest=UygulamaBaslat
 */
@RunWith(RobolectricTestRunner.class)
public class UygulamaBaslat {

    private static Activity ac(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> sinif = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity ekran = Robolectric.buildActivity(sinif, intent).setup().get();
        System.out.println("Ekran: " + sinif.getSimpleName());
        return ekran;
    }

    @Test
    public void baslat() throws Exception {
        Context uygulama = RuntimeEnvironment.getApplication();
        Activity splash = ac(uygulama.getPackageManager().getLaunchIntentForPackage(uygulama.getPackageName()));
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        ac(shadowOf(splash).getNextStartedActivity());
    }
}
