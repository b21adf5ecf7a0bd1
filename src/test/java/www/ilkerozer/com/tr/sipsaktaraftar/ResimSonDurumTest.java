/*
 * Exercises the photo screen on a real photo: setup takes one with the camera screen, makes its
 * uri readable, then opens ResimSonDurum with the same intent. The tests answer the delete dialog
 * yes or no and check the file, the MediaStore delete and whether the screen closes, and check the
 * share chooser's inner intent.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class ResimSonDurumTest {

    private Uri uri;
    private File resim;
    private ResimSonDurum ekran;

    /** Takes a photo on the camera screen and opens the screen that it leads to. */
    @Before
    public void ekranAc() throws Exception {
        TaraftarKamera kamera = Robolectric.buildActivity(TaraftarKamera.class).setup().get();
        ((CameraBridgeViewBase) kamera.findViewById(R.id.kameraView)).deliverFrame(new Mat(48, 64, CvType.CV_8UC4, new Scalar(10, 20, 30, 255)));
        kamera.findViewById(R.id.btnResimCek).performClick();
        Intent intent = shadowOf(kamera).getNextStartedActivity();
        uri = intent.getParcelableExtra(ResimSonDurum.EXTRA_RESIM_URI);
        resim = new File(intent.getStringExtra(ResimSonDurum.EXTRA_RESIM_PATH));
        // The phone's media provider serves the photo under its uri.
        shadowOf(kamera.getContentResolver()).registerInputStream(uri, new FileInputStream(resim));

        // Built with the camera's own intent, so it gets the same uri and path extras.
        ekran = Robolectric.buildActivity(ResimSonDurum.class, intent).setup().get();
        // The image view has a drawable only if the photo could be read through its uri.
        assertNotNull(((ImageView) ekran.findViewById(R.id.ivResim)).getDrawable());
    }

    private void silmeyiYanitla(int dugme) {
        // Opens the delete dialog through the options menu.
        shadowOf(ekran).clickMenuItem(R.id.menu_sil);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(dugme).performClick();
        // Runs whatever the button handler posted to the main thread before the assertions look at
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void evetResmiSiler() {
        silmeyiYanitla(DialogInterface.BUTTON_POSITIVE);
        assertFalse(resim.exists());
        assertTrue(ekran.isFinishing());
        // The delete is one statement on the images table, matched by the file's path as its only
        // selection argument.
        ShadowContentResolver.DeleteStatement silme = shadowOf(ekran.getContentResolver()).getDeleteStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, silme.getUri());
        assertArrayEquals(new String[]{resim.getPath()}, silme.getSelectionArgs());
    }

    @Test
    public void hayirResmiTutar() {
        // The negative button must leave the file, the MediaStore row and the screen as they were.
        silmeyiYanitla(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(resim.exists());
        assertFalse(ekran.isFinishing());
        assertTrue(shadowOf(ekran.getContentResolver()).getDeleteStatements().isEmpty());
    }

    @Test
    public void paylasSecimSunar() {
        shadowOf(ekran).clickMenuItem(R.id.menu_paylas);
        Intent secici = shadowOf(ekran).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
        // The share intent sits inside the chooser as EXTRA_INTENT and carries the photo's
        // MediaStore uri, not the file path.
        Intent paylas = secici.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, paylas.getAction());
        assertEquals(ResimSonDurum.RESIM_MIME_TYPE, paylas.getType());
        assertEquals(uri, paylas.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
