/*
 * Draws the arizonadiamondbacks logo small at the bottom centre of the frame; use is gated by the
 * preference key set before the approval check.
 */
package www.ilkerozer.com.tr.sipsaktaraftar.efektler;

import android.app.Activity;

import org.opencv.core.Mat;

import www.ilkerozer.com.tr.sipsaktaraftar.R;

public class EfektArizonaDiamondbacks1 extends Efekt {

    public EfektArizonaDiamondbacks1(Activity act){

        super(act, R.drawable.arizonadiamondbacks);
        EfektSKU= "exampledev.snapmlp.arizonadiamondbacks";
        super.onayKullanAyarla();
    }

    @Override
    public void uygula(Mat src){
        super.donusturAlt(src);
    }
}
