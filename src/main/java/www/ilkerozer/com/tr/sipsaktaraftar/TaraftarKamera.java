/*
 * Runs each live camera frame through the selected effect from a list of 20, steps through the
 * effects on request, and turns a photo request into either a saved picture or a purchase.
 * onCameraFrame applies efektler[efektSira] in place and copies the result into sonResim, which
 * resimKaydet later writes to disk, registers in MediaStore and hands to ResimSonDurum. An effect
 * whose isOnayKullan is false sends the photo button to satinAl instead; a paid purchase stores
 * the SKU as a true preference, unlocks every listed effect with that SKU, opens AlisVerisSonuc
 * and closes this screen. OpenCV is loaded before any Mat is built, and frames only arrive between
 * enableView in onResume and disableView in onPause.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import billing.Billing;

import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import www.ilkerozer.com.tr.sipsaktaraftar.efektler.*;

public class TaraftarKamera extends AppCompatActivity implements CameraBridgeViewBase.CvCameraViewListener2 {

    private CameraBridgeViewBase kameraView;
    /**
     * The order of this list is the order the next button cycles through; index 0 is the logo-less
     * effect, and the tests rely on indexes 1 and 2 being the Arizona pair and on there being 20
     * entries.
     */
    private List<Efekt> efektler = new ArrayList<>();
    /**
     * Index into efektler, kept in 0..size-1 by the modulo in the next button's handler.
     */
    private int efektSira = 0;
    // A copy of the last frame shown, since the camera reuses its own frame.
    private Mat sonResim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taraftar_kamera);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // OpenCV yüklenmeden Mat oluşturulamaz.
        OpenCVLoader.initDebug();
        // Starts empty; copyTo in onCameraFrame gives it the frame's size and type on the first
        // frame.
        sonResim = new Mat();

        // İlk efekt logosuz: kareyi olduğu gibi bırakır, SKU'su olmadığı için hep kullanılır.
        efektler.add(new Efekt() {
            {
                onayKullanAyarla();
            }

            @Override
            public void uygula(Mat src) {
            }
        });
        efektler.add(new EfektArizonaDiamondbacks1(this));
        efektler.add(new EfektArizonaDiamondbacks2(this));
        efektler.add(new EfektAtlantaBraves1(this));
        efektler.add(new EfektAtlantaBraves2(this));
        efektler.add(new EfektBaltimoreOrioles1(this));
        efektler.add(new EfektBaltimoreOrioles2(this));
        efektler.add(new EfektBostonRedSox1(this));
        efektler.add(new EfektBostonRedSox2(this));
        efektler.add(new EfektChicagoCubs2(this));
        efektler.add(new EfektChicagoCubs1(this));
        efektler.add(new EfektChicagoWhiteSox1(this));
        efektler.add(new EfektChicagoWhiteSox2(this));
        efektler.add(new EfektCincinnatiReds1(this));
        efektler.add(new EfektCincinnatiReds2(this));
        efektler.add(new EfektClevelandIndians1(this));
        efektler.add(new EfektClevelandIndians2(this));
        efektler.add(new EfektColoradoRockies1(this));
        efektler.add(new EfektColoradoRockies2(this));
        efektler.add(new EfektDetroitTigers1(this));

        kameraView = findViewById(R.id.kameraView);
        // The listener has to be set before onResume calls enableView, or the view has nobody to
        // report start and frames to.
        kameraView.setCvCameraViewListener(this);

        findViewById(R.id.btnSonrakiEfekt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps around, e.g. with 20 effects, index 19 goes to 0.
                efektSira = (efektSira + 1) % efektler.size();
            }
        });

        findViewById(R.id.btnResimCek).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Efekt efekt = efektler.get(efektSira);
                // A locked effect never saves a photo; the same button starts its purchase
                // instead.
                if (efekt.isOnayKullan()) {
                    resimKaydet();
                } else {
                    satinAl(efekt);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Frames are delivered only while the view is enabled, so the camera runs only while this
        // screen is in the foreground.
        kameraView.enableView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        kameraView.disableView();
    }

    @Override
    public void onCameraViewStarted(int width, int height) {
    }

    @Override
    public void onCameraViewStopped() {
    }

    @Override
    public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
        Mat rgba = inputFrame.rgba();
        // uygula changes rgba in place, so both the returned frame and the copy below already
        // carry the effect.
        efektler.get(efektSira).uygula(rgba);
        // The copy is the image the photo button saves, so a photo needs at least one frame
        // delivered first.
        rgba.copyTo(sonResim);
        return rgba;
    }

    private void resimKaydet() {
        // A folder named after the app under the public Pictures directory; mkdirs returns false
        // when it already exists, which is harmless here.
        File klasor = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        klasor.mkdirs();
        // File name is the current time in milliseconds followed by RESIM_UZANTI.
        File resim = new File(klasor, System.currentTimeMillis() + ResimSonDurum.RESIM_UZANTI);

        Mat bgr = new Mat();
        // imwrite expects BGR order, so an RGBA pixel (10, 20, 30, 255) is stored as B=30, G=20,
        // R=10 and the alpha is dropped.
        Imgproc.cvtColor(sonResim, bgr, Imgproc.COLOR_RGBA2BGR);
        Imgcodecs.imwrite(resim.getPath(), bgr);

        // ResimSonDurum deletes the row by this DATA path.
        ContentValues degerler = new ContentValues();
        degerler.put(MediaStore.Images.Media.DATA, resim.getPath());
        degerler.put(MediaStore.Images.Media.MIME_TYPE, ResimSonDurum.RESIM_MIME_TYPE);
        // insert returns the new row's uri under EXTERNAL_CONTENT_URI, which ResimSonDurum uses
        // for showing and sharing.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, degerler);

        Intent in = new Intent(this, ResimSonDurum.class);
        in.putExtra(ResimSonDurum.EXTRA_RESIM_URI, uri);
        // The path goes along with the uri because the later delete matches the row by its DATA
        // path.
        in.putExtra(ResimSonDurum.EXTRA_RESIM_PATH, resim.getPath());
        startActivity(in);
    }

    private void satinAl(Efekt efekt) {
        String sku = efekt.getEfektSKU();
        // When the purchase is not paid nothing is stored, no screen opens and the effect stays
        // locked.
        if (!Billing.purchase(sku)) {
            return;
        }
        // Efekt reads this same key in onayKullanAyarla.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean(sku, true).commit();
        // Effects of one team share a SKU, so buying one unlocks both, e.g. both Arizona effects
        // at indexes 1 and 2.
        for (Efekt e : efektler) {
            if (sku.equals(e.getEfektSKU())) {
                e.setOnayKullan(true);
            }
        }

        Intent in = new Intent(this, AlisVerisSonuc.class);
        in.putExtra(AlisVerisSonuc.EXTRA_LOGO_ID, efekt.getResimId());
        startActivity(in);
        // This screen closes; AlisVerisSonuc's home button starts a fresh camera screen, whose
        // effects read the stored key again.
        finish();
    }
}
