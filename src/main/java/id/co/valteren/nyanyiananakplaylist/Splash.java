package id.co.valteren.nyanyiananakplaylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the app's name for a short moment, then starts MainActivity, which checks the network
 * again, and finishes.
 */
public class Splash extends Activity {
    /**
     * Two seconds. PlaylistAppTest idles the main looper for exactly this long to see MainActivity
     * start.
     */
    static final int DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        name.setGravity(Gravity.CENTER);
        setContentView(name);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash.this, MainActivity.class));
                // Finishing takes the splash off the back stack, so Back from MainActivity does
                // not return to it.
                finish();
            }
        }, DELAY_MS);
    }
}
