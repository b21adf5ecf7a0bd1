/*
 * Shows a result screen with the image resource whose id arrives in the launching intent. It has
 * one button, which opens the camera screen and closes this one.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class AlisVerisSonuc extends AppCompatActivity {

    public static final String EXTRA_LOGO_ID = "EXTRA_LOGO_ID";

    private ImageView resim;
    private Button btnAnaSayfa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alis_veris_sonuc);

        resim = findViewById(R.id.takimLogo);
        btnAnaSayfa = findViewById(R.id.btnAnaSayfa);

        Intent intent = getIntent();
        // Falls back to 0 when the launching intent carries no EXTRA_LOGO_ID, and that value is
        // passed straight to setImageResource.
        int resimId = intent.getIntExtra(EXTRA_LOGO_ID, 0);

        resim.setImageResource(resimId);

        btnAnaSayfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(AlisVerisSonuc.this,TaraftarKamera.class);
                startActivity(in);
                // Finishing removes this screen from the back stack, so Back from the camera
                // screen does not return here.
                finish();
            }
        });
    }
}
