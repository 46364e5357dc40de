package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the support library's AppCompatActivity, which no reachable registry serves: the
 * support-v4 FragmentActivity, nothing more.
 */
public class AppCompatActivity extends FragmentActivity {
}
