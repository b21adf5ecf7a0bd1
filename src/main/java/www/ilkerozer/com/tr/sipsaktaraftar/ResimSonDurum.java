/*
 * Shows a saved photo whose content Uri and file path arrive in the launching intent. It adds two
 * action-bar items. Delete asks for confirmation, then removes the image's MediaStore row and the
 * file on disk, and closes the screen. Share sends the Uri through a chooser as a PNG. The Uri
 * drives display and sharing; the path drives deletion.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;

public class ResimSonDurum extends AppCompatActivity {

    /**
     * The launching screen supplies a Parcelable Uri under EXTRA_RESIM_URI and a String path under
     * EXTRA_RESIM_PATH.
     */
    public static final String EXTRA_RESIM_URI = "EXTRA_RESIM_URI";
    public static final String EXTRA_RESIM_PATH = "EXTRA_RESIM_PATH";
    public static final String RESIM_UZANTI = ".png";
    /**
     * MIME type set on the share intent.
     */
    public static final String RESIM_MIME_TYPE = "image/png";

    private Uri uri;
    private ImageView ivResim;
    private String resimPath;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resim_son_durum);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ivResim = findViewById(R.id.ivResim);



        Intent intent=getIntent();
        uri=intent.getParcelableExtra(EXTRA_RESIM_URI);
        resimPath=intent.getStringExtra(EXTRA_RESIM_PATH);

        ivResim.setImageURI(uri);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_resim_son_durum, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two handled items return true; any other id is passed to the superclass, and its
        // answer is returned.
        boolean retCevap = true;
        int id = item.getItemId();

        if (id == R.id.menu_sil) {
            sil();


        }
        else if(id==R.id.menu_paylas){
            paylas();
        }
        else
        {
            retCevap = super.onOptionsItemSelected(item);
        }

        return retCevap;
    }

    private void sil()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // set Dialog Title
        alertDialog.setTitle(getResources().getString(R.string.eminmisiniz));

        // Dialog Message
        alertDialog.setMessage(getResources().getString(R.string.silinme_mesaj));

        // Not cancelable, so Back or an outside tap cannot dismiss the dialog; the user must pick
        // yes or no.
        alertDialog.setCancelable(false);

        alertDialog.setPositiveButton(getResources().getString(R.string.evet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Removes the MediaStore row whose DATA column equals the stored path. The path is
                // passed as a selection argument rather than joined into the where clause.
                ResimSonDurum.this.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{ResimSonDurum.this.resimPath});
                File resim=new File(resimPath);
                resim.delete();
                finish();
            }
        });

        // A null listener means the No button only dismisses the dialog.
        alertDialog.setNegativeButton(getResources().getString(R.string.hayir), null);

        alertDialog.show();
    }
    private void paylas(){
        // ACTION_SEND with EXTRA_STREAM hands the receiving app the content Uri, not the file
        // path.
        Intent in=new Intent(Intent.ACTION_SEND);
        in.setType(RESIM_MIME_TYPE);
        in.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(in,getResources().getString(R.string.paylas)));
    }
}
