/*
 * Draws the atlantabraves logo small at the bottom centre of the frame; use is gated by the
 * atlantabraves preference key read at construction.
 */
package www.ilkerozer.com.tr.sipsaktaraftar.efektler;

import android.app.Activity;

import org.opencv.core.Mat;

import www.ilkerozer.com.tr.sipsaktaraftar.R;

public class EfektAtlantaBraves1 extends Efekt {
    public EfektAtlantaBraves1(Activity act){

        super(act, R.drawable.atlantabraves);
        EfektSKU= "exampledev.snapmlp.atlantabraves";
        super.onayKullanAyarla();
    }

    @Override
    public void uygula(Mat src){
        super.donusturAlt(src);
    }
}
