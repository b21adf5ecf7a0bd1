/*
 * Base class for logo effects. The constructor loads a drawable into an OpenCV Mat and converts it
 * to RGBA. Each subclass's uygula picks one of two ways to draw that logo into the given frame,
 * and both ways write into the frame in place. onayKullanAyarla decides from the default shared
 * preferences whether the effect may be used, so subclasses must set EfektSKU before calling it.
 */
package www.ilkerozer.com.tr.sipsaktaraftar.efektler;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public abstract class Efekt {

    protected Efekt(){}
    public Efekt(Activity aktivite,int resimKaynak)
    {
        this.aktivite=aktivite;
        resimId=resimKaynak;
        logoMat=new Mat();
        try {

            logoMat=Utils.loadResource(aktivite.getBaseContext(),resimId);
        } catch (IOException e) {
            e.printStackTrace();
        }

        //Resmi RGBA'ya çevir
        Imgproc.cvtColor(logoMat, logoMat, Imgproc.COLOR_BGR2RGBA);
    }

    private Activity aktivite;
    private int resimId;
    protected String EfektSKU = null;
    private boolean onayKullan=false;
    private Mat logoMat;

    public boolean isOnayKullan() {
        return onayKullan;
    }
    public void setOnayKullan(boolean onayKullan){
        this.onayKullan=onayKullan;
    }

    public String getEfektSKU(){
        return EfektSKU;
    }
    public int getResimId(){
        return resimId;
    }

    /**
     * With a key set, reads its boolean with a default of false, so an effect with no stored entry
     * is not usable. With no key, the effect is usable.
     */
    protected void onayKullanAyarla()
    {
        if(EfektSKU!=null)
        {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(aktivite.getApplicationContext());
            onayKullan=sharedPreferences.getBoolean(EfektSKU, false);
        }else
        {
            onayKullan=true;
        }
    }

    public abstract void uygula(Mat src);

    protected void donusturAlt(Mat src) {


        double en = src.size().width;

        Mat resizeLogo = new Mat();
        // The logo side is one sixth of the frame width; a 1280-wide frame gives a square of about
        // 213 px.
        double boyut = (en / 6);

        Size size = new Size(boyut, boyut);
        Imgproc.resize(logoMat, resizeLogo, size);

        int colSrc = src.cols();
        int rowSrc = src.rows();
        int colLogo = resizeLogo.cols();
        int rowLogo = resizeLogo.rows();

        // Places the logo at bottom centre, 2 px above the bottom edge. For a 1280x720 frame with
        // a 213 px logo: rows 505 to 718, columns 534 to 747.
        int startRow = rowSrc - rowLogo - 2; // 2 patting !!
        int endRow = startRow + rowLogo;
        int startCol = (colSrc / 2) - (colLogo / 2);
        int endCol = startCol + colLogo;

        Mat mask = src.submat(startRow, endRow, startCol, endCol);
        // submat shares pixels with src, so this copy overwrites that region of the frame with the
        // logo, without blending.
        resizeLogo.copyTo(mask);

    }

    protected void donusturOrta(Mat src) {



        double en = src.size().width;
        double boy = src.size().height;

        Mat resizeLogo = new Mat();
        // The logo side is the shorter frame side divided by 1.2. A 1280x720 frame gives 600,
        // centred at rows 60 to 660 and columns 340 to 940.
        double boyut = ((en < boy ? en : boy) / 1.2);

        Size size = new Size(boyut, boyut);

        Imgproc.resize(logoMat, resizeLogo, size);

        int colSrc = src.cols();
        int rowSrc = src.rows();
        int colLogo = resizeLogo.cols();
        int rowLogo = resizeLogo.rows();

        int startRow = (rowSrc / 2) - (rowLogo / 2);
        int endRow = startRow + rowLogo;
        int startCol = (colSrc / 2) - (colLogo / 2);
        int endCol = startCol + colLogo;

        Mat mask = src.submat(startRow, endRow, startCol, endCol);
        Mat sonucResim = new Mat();
        // The region becomes 80% frame plus 20% logo, a faint watermark; copying back into the
        // submat view writes the result into src.
        Core.addWeighted(mask, 0.8, resizeLogo, 0.2, 0.0, sonucResim);
        sonucResim.copyTo(mask);

    }


}
