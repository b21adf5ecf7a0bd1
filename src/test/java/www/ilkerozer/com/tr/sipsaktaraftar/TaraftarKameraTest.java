/*
 * Drives the camera screen by feeding frames through its camera view and clicking its buttons,
 * then checks pixel values, the saved file and its MediaStore row, the purchase flow and
 * preference-based unlocking. Billing state is static, so it is reset after each test.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ImageView;

import billing.Billing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import www.ilkerozer.com.tr.sipsaktaraftar.efektler.EfektAtlantaBraves1;
import www.ilkerozer.com.tr.sipsaktaraftar.efektler.EfektAtlantaBraves2;

@RunWith(RobolectricTestRunner.class)
public class TaraftarKameraTest {

    /**
     * The SKU of the two Arizona effects at indexes 1 and 2; the purchase test expects it as the
     * preference key.
     */
    private static final String ARIZONA_SKU = "exampledev.snapmlp.arizonadiamondbacks";

    private TaraftarKamera kamera;

    @Before
    public void kameraAc() {
        // setup() runs through onResume, so the camera view is enabled and deliverFrame returns
        // frames.
        kamera = Robolectric.buildActivity(TaraftarKamera.class).setup().get();
    }

    @After
    public void odemeyiGeriAl() {
        // The paid flag is static and outlives the test, so it is cleared for the next one.
        Billing.setPaid(false);
    }

    /** A 600x480 RGBA frame, fed through the camera view as the camera would. */
    private Mat kareGonder(TaraftarKamera ekran, double kirmizi, double yesil, double mavi) {
        CameraBridgeViewBase kameraView = ekran.findViewById(R.id.kameraView);
        // Mat takes rows then columns, so this frame is 600 wide and 480 high, and its centre
        // pixel is get(240, 300); the Scalar is in RGBA order.
        return kameraView.deliverFrame(new Mat(480, 600, CvType.CV_8UC4, new Scalar(kirmizi, yesil, mavi, 255)));
    }

    private void sonrakiEfekt(TaraftarKamera ekran, int kez) {
        for (int i = 0; i < kez; i++) {
            // Each click advances the effect index by one, wrapping after 20.
            ekran.findViewById(R.id.btnSonrakiEfekt).performClick();
        }
    }

    @Test
    public void kareSecilenEfekttenGecer() {
        // Logosuz efekt: kare değişmez.
        assertArrayEquals(new double[]{50, 50, 50, 255}, kareGonder(kamera, 50, 50, 50).get(240, 300), 0);

        // ...1: the logo (100x100) opaque at the bottom centre, rows 378 to 478; the centre stays.
        sonrakiEfekt(kamera, 1);
        Mat kare = kareGonder(kamera, 50, 50, 50);
        assertArrayEquals(new double[]{0x30, 0xCE, 0xD8, 255}, kare.get(428, 300), 0);
        assertArrayEquals(new double[]{50, 50, 50, 255}, kare.get(240, 300), 0);

        // ...2: the logo blended 20% into the centre.
        sonrakiEfekt(kamera, 1);
        // A tolerance of 1 allows for rounding in the blend.
        assertArrayEquals(new double[]{50, 81, 83, 255}, kareGonder(kamera, 50, 50, 50).get(240, 300), 1);

        // After the last of the 20 effects comes the logo-less one again.
        sonrakiEfekt(kamera, 18);
        assertArrayEquals(new double[]{50, 50, 50, 255}, kareGonder(kamera, 50, 50, 50).get(240, 300), 0);
    }

    @Test
    public void resimCekilirVeKaydedilir() {
        // A frame must go through first so that the screen has an image to save.
        kareGonder(kamera, 10, 20, 30);
        kamera.findViewById(R.id.btnResimCek).performClick();

        Intent sonraki = shadowOf(kamera).getNextStartedActivity();
        assertEquals(ResimSonDurum.class.getName(), sonraki.getComponent().getClassName());
        String yol = sonraki.getStringExtra(ResimSonDurum.EXTRA_RESIM_PATH);
        assertTrue(yol.endsWith(ResimSonDurum.RESIM_UZANTI));
        Mat resim = Imgcodecs.imread(yol);
        assertEquals(600, resim.cols());
        // imread returns BGR, so the RGBA frame (10, 20, 30) reads back as (30, 20, 10).
        assertArrayEquals(new double[]{30, 20, 10}, resim.get(240, 300), 0);

        ShadowContentResolver.InsertStatement kayit = shadowOf(kamera.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, kayit.getUri());
        assertEquals(yol, kayit.getContentValues().getAsString(MediaStore.Images.Media.DATA));
        Uri uri = sonraki.getParcelableExtra(ResimSonDurum.EXTRA_RESIM_URI);
        // The insert gives a row uri under the images table, i.e. the table uri followed by a
        // slash and an id.
        assertTrue(uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
    }

    @Test
    public void kilitliEfektSatinAlininca() {
        SharedPreferences ayarlar = PreferenceManager.getDefaultSharedPreferences(kamera);
        // Index 1 is the first Arizona effect, locked because its SKU is not stored in this test's
        // fresh preferences.
        sonrakiEfekt(kamera, 1);

        // Ödenmedi: hiçbir şey açılmaz, kilit kalır.
        kamera.findViewById(R.id.btnResimCek).performClick();
        // An unpaid purchase starts nothing and stores nothing.
        assertNull(shadowOf(kamera).getNextStartedActivity());
        assertFalse(ayarlar.contains(ARIZONA_SKU));

        // From here the purchase answers paid.
        Billing.setPaid(true);
        kamera.findViewById(R.id.btnResimCek).performClick();
        assertTrue(ayarlar.getBoolean(ARIZONA_SKU, false));
        Intent sonuc = shadowOf(kamera).getNextStartedActivity();
        assertEquals(AlisVerisSonuc.class.getName(), sonuc.getComponent().getClassName());
        assertEquals(R.drawable.arizonadiamondbacks, sonuc.getIntExtra(AlisVerisSonuc.EXTRA_LOGO_ID, 0));
        assertTrue(kamera.isFinishing());
        // Cleared before the new camera opens, so unlocking there can only come from the stored
        // preference.
        Billing.setPaid(false);

        AlisVerisSonuc alisVeris = Robolectric.buildActivity(AlisVerisSonuc.class, sonuc).setup().get();
        ImageView logo = alisVeris.findViewById(R.id.takimLogo);
        // The result screen shows the logo whose resource id came in EXTRA_LOGO_ID.
        assertEquals(R.drawable.arizonadiamondbacks, shadowOf(logo.getDrawable()).getCreatedFromResId());
        alisVeris.findViewById(R.id.btnAnaSayfa).performClick();
        Intent anaSayfa = shadowOf(alisVeris).getNextStartedActivity();
        assertEquals(TaraftarKamera.class.getName(), anaSayfa.getComponent().getClassName());
        assertTrue(alisVeris.isFinishing());

        // Both effects of the team now take photos.
        TaraftarKamera yeniKamera = Robolectric.buildActivity(TaraftarKamera.class, anaSayfa).setup().get();
        // Clicks to index 1 and then 2, the two Arizona effects; each photo now opens
        // ResimSonDurum instead of a purchase.
        for (int i = 0; i < 2; i++) {
            sonrakiEfekt(yeniKamera, 1);
            kareGonder(yeniKamera, 10, 20, 30);
            yeniKamera.findViewById(R.id.btnResimCek).performClick();
            assertEquals(ResimSonDurum.class.getName(), shadowOf(yeniKamera).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void efektKilidiKayitliOnayaBagli() {
        // No preference is stored yet, so a newly built effect starts locked.
        assertFalse(new EfektAtlantaBraves1(kamera).isOnayKullan());
        PreferenceManager.getDefaultSharedPreferences(kamera).edit().putBoolean("exampledev.snapmlp.atlantabraves", true).commit();
        // The two Atlanta effects share a SKU, so the key stored for it unlocks the second one
        // when it is constructed.
        assertTrue(new EfektAtlantaBraves2(kamera).isOnayKullan());
    }
}
