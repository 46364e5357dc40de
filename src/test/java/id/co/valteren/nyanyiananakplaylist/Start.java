package id.co.valteren.nyanyiananakplaylist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import dataapi.DataApiServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): serves the playlist data (stubs/dataapi/playlists.tsv, or the file
 * named by -Ddata=...) with the Data API stand-in on 127.0.0.1, launches the manifest's launcher
 * under Robolectric with youtube.api pointing at it, and prints each playlist row's title.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // -Ddata=... selects another data file; its thumbnails are served from that file's folder.
        DataApiServer server = new DataApiServer(new File(System.getProperty("data", "stubs/dataapi/playlists.tsv")));
        System.setProperty("youtube.api", server.base());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Whatever activity the manifest marks as launcher is started, so this follows any
            // manifest change.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
            ListView list = (ListView) main.findViewById(android.R.id.list);
            // Waits up to 100 × 100 ms = 10 s, idling the main looper so onPostExecute can add
            // rows. It stops as soon as any row appears.
            for (int i = 0; i < 100 && list.getCount() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(list.getItemAtPosition(i));
            }
        } finally {
            // Stopping in finally frees the port even when the launch fails.
            server.stop();
        }
    }
}
