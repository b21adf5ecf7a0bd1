/*
 * Draws the detroittigers logo small at the bottom centre of the frame; use is gated by the
 * detroittigers preference key read at construction.
 */
package www.ilkerozer.com.tr.sipsaktaraftar.efektler;

import android.app.Activity;

import org.opencv.core.Mat;

import www.ilkerozer.com.tr.sipsaktaraftar.R;

public class EfektDetroitTigers1 extends Efekt {
    public EfektDetroitTigers1(Activity act){

        super(act,R.drawable.detroittigers);
        EfektSKU= "exampledev.snapmlp.detroittigers";
        super.onayKullanAyarla();
    }

    @Override
    public void uygula(Mat src){
        super.donusturAlt(src);
    }
}
