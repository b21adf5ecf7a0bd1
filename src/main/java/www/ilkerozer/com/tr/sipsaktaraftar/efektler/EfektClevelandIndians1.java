/*
 * Draws the clevelandindians logo small at the bottom centre of the frame; use is gated by the
 * clevelandindians preference key read at construction.
 */
package www.ilkerozer.com.tr.sipsaktaraftar.efektler;

import android.app.Activity;

import org.opencv.core.Mat;

import www.ilkerozer.com.tr.sipsaktaraftar.R;

public class EfektClevelandIndians1 extends Efekt {
    public EfektClevelandIndians1(Activity act){

        super(act,R.drawable.clevelandindians);
        EfektSKU= "exampledev.snapmlp.clevelandindians";
        super.onayKullanAyarla();
    }

    @Override
    public void uygula(Mat src){
        super.donusturAlt(src);
    }
}
