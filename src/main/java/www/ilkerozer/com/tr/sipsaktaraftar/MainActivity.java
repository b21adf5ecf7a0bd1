/*
 * Acts as a splash screen that keeps the display on. A background thread waits about four seconds,
 * then reads the privacy-approval flag from the default shared preferences. It opens the camera
 * screen if the flag is set and the privacy-policy screen if not, and finishes itself in either
 * case. GizlilikPolitikaActivity writes the flag under the same key.
 */
package www.ilkerozer.com.tr.sipsaktaraftar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class MainActivity extends AppCompatActivity {

    /**
     * Key of the boolean preference that records the user's privacy approval;
     * GizlilikPolitikaActivity writes it and this class reads it.
     */
    public static final String SHAREDPREF_GIZLILIK_ONAYLANDI = "SHAREDPREF_GIZLILIK_ONAYLANDI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Kullanıcının gizlilik ve politika onayını daha önce verip vermediğine bakılıyor.
        // Duruma göre kameraya ya da gizlilik ekranına gidiyoruz.
        Thread welcomeThread = new Thread() {

            @Override
            public void run() {
                // The wait runs off the UI thread. Any exception it throws is swallowed, and
                // because navigation sits in finally it still happens.
                try {
                    super.run();
                    sleep(4000);  //Delay of 4 seconds
                } catch (Exception e) {

                } finally {
                    // Uygulamayı kullanma onayını daha önce vermiş mi kontrol ediyoruz.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    // The default of false sends a first launch, which has no stored value yet, to
                    // the privacy screen.
                    boolean kameraOnay = sharedPreferences.getBoolean(SHAREDPREF_GIZLILIK_ONAYLANDI, false);

                    Intent intent = null;
                    if(kameraOnay)
                    {
                        intent = new Intent(MainActivity.this,
                                TaraftarKamera.class);
                        startActivity(intent);
                    }
                    else
                    {
                        intent = new Intent(MainActivity.this,
                                GizlilikPolitikaActivity.class);
                        startActivity(intent);
                    }

                    finish();
                }
            }
        };
        welcomeThread.start();
    }
}
