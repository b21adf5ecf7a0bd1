/*
 * Blends the clevelandindians logo faintly over the frame's centre. It uses the same approval key
 * as the bottom-logo variant, so both unlock together.
 */
package www.ilkerozer.com.tr.sipsaktaraftar.efektler;

import android.app.Activity;

import org.opencv.core.Mat;

import www.ilkerozer.com.tr.sipsaktaraftar.R;

public class EfektClevelandIndians2 extends Efekt {
    public EfektClevelandIndians2(Activity act){

        super(act,R.drawable.clevelandindians);
        EfektSKU= "exampledev.snapmlp.clevelandindians";
        super.onayKullanAyarla();
    }

    @Override
    public void uygula(Mat src){
        super.donusturOrta(src);
    }
}
