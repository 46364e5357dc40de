/*
 * Builds the detail and player screens from hand-made intents and checks their views and the
 * intents they start. The player checks read what the player view logs under the tag YouTubePlayer
 * through ShadowLog. The adapter is tested by calling getView directly, with no ListView around
 * it.
 */
package id.co.valteren.nyanyiananakplaylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The detail screen, the player screen and the API list adapter. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * No thumbnails extra is given; setup() takes the detail screen through create, start and
     * resume.
     */
    private static YoutubeSpoiler detail(String publishdate) {
        Intent intent = new Intent().putExtra("key", "K").putExtra("videoid", "balonku0001")
                .putExtra("title", "Balonku Ada Lima").putExtra("description", "Lima balon")
                .putExtra("publishdate", publishdate);
        return Robolectric.buildActivity(YoutubeSpoiler.class, intent).setup().get();
    }

    private static YoutubePassPlayer player(Intent intent) {
        YoutubePassPlayer player = Robolectric.buildActivity(YoutubePassPlayer.class, intent).setup().get();
        // The idle delivers the player view's posted initialize answer and the ad view's posted
        // no-fill error before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        // Entries come in logging order, so comparing lists also checks the order of the calls.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheVideoAndItsThumbnailOpensThePlayer() {
        YoutubeSpoiler detail = detail("2017-03-05T10:20:30.000Z");
        View screen = detail.getWindow().getDecorView();
        assertEquals("Balonku Ada Lima", text(screen, R.id.name));
        assertEquals("Lima balon", text(screen, R.id.description));
        // The timestamp 2017-03-05T10:20:30.000Z is shown as two-digit day, full month name and
        // year: 05 March 2017.
        assertEquals("05 March 2017", text(screen, R.id.datepublish));

        detail.findViewById(R.id.imageViewYoutubeSpoiler).performClick();
        Intent player = shadowOf(detail).getNextStartedActivity();
        assertEquals(YoutubePassPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("K", player.getStringExtra("key"));
        assertEquals("balonku0001", player.getStringExtra("videoid"));
    }

    @Test
    public void detailLeavesADateThatDoesNotParseEmpty() {
        // A publish date not in that timestamp form leaves the field empty instead of failing the
        // screen.
        assertEquals("", detail("5 March 2017").datepublish.getText().toString());
    }

    @Test
    public void playerTakesTheAdSlotAfterNoFillAndPlaysFullscreen() {
        YoutubePassPlayer player = player(new Intent().putExtra("key", "K").putExtra("videoid", "balonku0001"));
        ViewGroup iklan = player.findViewById(R.id.iklan);
        assertEquals(1, iklan.getChildCount());
        // assertSame checks that the single child of the ad slot is the player view itself.
        assertSame(player.findViewById(R.id.youtube_player_view), iklan.getChildAt(0));
        assertEquals(Arrays.asList("setFullscreen true", "setShowFullscreenButton false", "loadVideo balonku0001"),
                logged("YouTubePlayer"));
    }

    @Test
    public void playerWithoutKeyLogsTheFailedStart() {
        // With no key extra the player view gets a null key and reports failure, so only the
        // screen's own log line appears and no player call is made.
        player(new Intent().putExtra("videoid", "balonku0001"));
        assertEquals(Arrays.asList("Failed Play"), logged("youtube"));
        assertTrue(logged("YouTubePlayer").isEmpty());
    }

    @Test
    public void adapterMarksTheRecommendedRowByUxType() {
        Context context = RuntimeEnvironment.getApplication();
        VMAXListAdapter banner = new VMAXListAdapter(context, VMAXListAdapter.vmaxApiForBillboard, "Banner");
        View first = banner.getView(0, null, null);
        assertEquals(" LoadAd", text(first, R.id.title));
        assertEquals("loadAd()", text(first, R.id.subTitle));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_recommended).getVisibility());
        assertEquals(View.GONE, banner.getView(1, null, null).findViewById(R.id.tv_recommended).getVisibility());

        VMAXListAdapter other = new VMAXListAdapter(context, VMAXListAdapter.vmaxApiForBillboard, "Native");
        View row = other.getView(0, null, null);
        assertEquals(View.GONE, row.findViewById(R.id.tv_recommended).getVisibility());
        // Passing the earlier row as convertView checks that getView sets visibility on each call.
        // The recycled row had it GONE, and row 1 of a Native adapter shows it.
        View recycled = other.getView(1, row, null);
        assertEquals(" CacheAd+ShowAd", text(recycled, R.id.title));
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.tv_recommended).getVisibility());
    }
}
