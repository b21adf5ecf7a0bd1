/*
 * Blends the arizonadiamondbacks logo faintly over the frame's centre. It shares its approval key
 * with the bottom-logo variant, so one stored approval covers both.
 */
package www.ilkerozer.com.tr.sipsaktaraftar.efektler;

import android.app.Activity;

import org.opencv.core.Mat;

import www.ilkerozer.com.tr.sipsaktaraftar.R;

public class EfektArizonaDiamondbacks2 extends Efekt {
    public EfektArizonaDiamondbacks2(Activity act){

        super(act, R.drawable.arizonadiamondbacks);
        EfektSKU= "exampledev.snapmlp.arizonadiamondbacks";
        super.onayKullanAyarla();
    }

    @Override
    public void uygula(Mat src){
        super.donusturOrta(src);
    }
}
