/*
 * Blends the chicagowhitesox logo faintly over the frame's centre. It uses the same approval key
 * as the bottom-logo variant, so both unlock together.
 */
package www.ilkerozer.com.tr.sipsaktaraftar.efektler;

import android.app.Activity;

import org.opencv.core.Mat;

import www.ilkerozer.com.tr.sipsaktaraftar.R;

public class EfektChicagoWhiteSox2 extends Efekt {
    public EfektChicagoWhiteSox2(Activity act){

        super(act,R.drawable.chicagowhitesox);
        EfektSKU= "exampledev.snapmlp.chicagowhitesox";
        super.onayKullanAyarla();
    }

    @Override
    public void uygula(Mat src){
        super.donusturOrta(src);
    }
}
