/*
 * Drives MainActivity, the playlist fragment and AboutActivity under Robolectric against one local
 * DataApiServer per class, which serves stubs/dataapi/playlists.tsv. Its base address goes into
 * youtube.api before any fragment loads. Each test makes AsyncTask run inline, so the HTTP request
 * finishes during setup. idle() then drains the paused main looper to deliver onPostExecute and
 * other posted callbacks. Started activities and dialogs are read back through Robolectric
 * shadows.
 */
package id.co.valteren.nyanyiananakplaylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvero.android.ads.api.VmaxAdView;

import dataapi.DataApiServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The main screen, its playlist against the Data API stand-in, its menu, and About. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistAppTest {
    private static DataApiServer server;

    @BeforeClass
    public static void startDataApi() throws IOException {
        server = new DataApiServer(new File("stubs/dataapi/playlists.tsv"));
        // The server binds a free port, so the base is only known after it starts. It must be set
        // before any fragment is created, since loadPlaylist reads youtube.api on each call.
        System.setProperty("youtube.api", server.base());
    }

    @AfterClass
    public static void stopDataApi() {
        server.stop();
    }

    @Before
    public void loadPlaylistsInline() {
        // execute() now runs doInBackground at once on the test thread. Its onPostExecute is still
        // posted to the main looper and waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs what is due now on the paused main looper without moving the clock; a postDelayed
        // task such as Splash's needs idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(android.app.Activity activity) {
        // Takes the next started intent off the shadow's queue, so a later call sees the one after
        // it.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static CM_youtubePlaylist playlist(MainActivity activity) {
        // Null when no fragment was added, as in the offline start.
        return (CM_youtubePlaylist) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void onlineStartShowsBannerAndAddsThePlaylistOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ViewGroup banner = controller.get().findViewById(R.id.banner_adviewabout);
        assertTrue(banner.getChildAt(0) instanceof VmaxAdView);

        // After recreation the container must still hold exactly one child, so the restored
        // fragment is not joined by a second playlist fragment, and the banner is set up again.
        MainActivity recreated = controller.recreate().get();
        idle();
        assertEquals(1, ((ViewGroup) recreated.findViewById(R.id.fragment_container)).getChildCount());
        assertNotNull(playlist(recreated));
        assertTrue(((ViewGroup) recreated.findViewById(R.id.banner_adviewabout)).getChildAt(0) instanceof VmaxAdView);
    }

    @Test
    public void offlineStartGoesThroughSplashBackToMain() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.banner_adviewabout)).getChildCount());
        assertNull(playlist(main));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent toSplash = shadowOf(main).getNextStartedActivity();
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, toSplash).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances the paused clock by exactly DELAY_MS, enough for Splash's delayed runnable; the
        // null check above shows nothing starts earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.DELAY_MS));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void playlistListsTitlesAndOpensTheTappedVideo() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        ListView list = playlist(main).getListView();
        // The three rows come from the data file's rows for the fragment's playlist id. Position 1
        // is the second row, and performItemClick passes it to onListItemClick.
        assertEquals(3, list.getCount());
        assertEquals("Pelangi-Pelangi", list.getItemAtPosition(1));

        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubeSpoiler.class.getName(), detail.getComponent().getClassName());
        Bundle extras = detail.getExtras();
        assertEquals("YOUR_API_KEY", extras.getString("key"));
        assertEquals("pelangi0002", extras.getString("videoid"));
        // The server builds thumbnail URLs from its own base plus the file-name column, so the
        // expected value follows the port it picked.
        assertEquals(server.base() + "thumbnails/green.png", extras.getString("thumbnails"));
        assertEquals("Lagu anak tentang indahnya pelangi.", extras.getString("description"));
        assertEquals("Pelangi-Pelangi", extras.getString("title"));
        assertEquals("2017-04-12T08:00:00.000Z", extras.getString("publishdate"));
    }

    @Test
    public void unknownPlaylistLeavesTheListEmpty() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        CM_youtubePlaylist unknown = new CM_youtubePlaylist();
        // Set before commit because onCreate starts the load. The server answers 404, loadPlaylist
        // logs and returns an empty list, and the adapter stays at zero rows.
        unknown.playlistId = "NO_SUCH_PLAYLIST";
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, unknown).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        idle();
        assertEquals(0, unknown.getListAdapter().getCount());
    }

    @Test
    public void mainMenuOpensAboutAndExitGoesHome() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.about);
        assertEquals(AboutActivity.class.getName(), started(main));

        shadowOf(main).clickMenuItem(R.id.exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Apakah Anda Benar-Benar ingin keluar?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aboutShowsBannerHomeReturnsToMainAndExitGoesHome() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertTrue(((ViewGroup) about.findViewById(R.id.banner_adview)).getChildAt(0) instanceof VmaxAdView);
        shadowOf(about).clickMenuItem(R.id.home);
        assertTrue(about.isFinishing());
        Intent main = shadowOf(about).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A fresh About is used for exit because the first one is already finishing after Home.
        AboutActivity exiting = Robolectric.setupActivity(AboutActivity.class);
        shadowOf(exiting).clickMenuItem(R.id.exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(exiting.isFinishing());
        assertTrue(shadowOf(exiting).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
