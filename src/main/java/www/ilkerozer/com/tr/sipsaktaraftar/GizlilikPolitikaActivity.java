/*
 * Shows the privacy-policy screen and keeps the display on while it is visible. Tapping the text
 * opens the policy address from string resources with an ACTION_VIEW intent. Tapping accept stores
 * the approval flag that MainActivity reads at startup, then opens the camera screen and closes
 * this one.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class GizlilikPolitikaActivity extends AppCompatActivity {

    private Button btnKabul;
    private TextView txtOku;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gizlilik_politika);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        txtOku = findViewById(R.id.txtOku);
        btnKabul = findViewById(R.id.btnKabul);

        txtOku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.gizlilik_politika_adres)));
                startActivity(browserIntent);
            }
        });

        btnKabul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Uses the key MainActivity reads with a default of false; storing true here is
                // what lets later launches skip this screen.
                editor.putBoolean(MainActivity.SHAREDPREF_GIZLILIK_ONAYLANDI, true);
                // commit writes synchronously, so the flag is saved before the camera screen
                // starts.
                editor.commit();

                Intent in=new Intent(GizlilikPolitikaActivity.this,TaraftarKamera.class);
                startActivity(in);
                finish();
            }
        });

    }
}
