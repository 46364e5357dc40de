/*
 * Lists the titles of one playlist's videos and opens a detail screen for the tapped one. onCreate
 * attaches an empty title adapter and starts a background task that calls loadPlaylist. The result
 * comes back on the main thread, where the parsed videos and their titles are appended in the same
 * order. onListItemClick maps the row position back into videos and copies the key and that
 * video's fields into the extras of an intent for YoutubeSpoiler.
 */
package id.co.valteren.nyanyiananakplaylist;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Playlist screen: loads one page of the playlist's videos from the YouTube Data API v3 off the
 * main thread and lists their titles; a tap opens the video's detail screen.
 */
public class CM_youtubePlaylist extends ListFragment {
    /**
     * Sent as the key query parameter and passed on unchanged to the detail screen; playlistId is
     * not private, so code in the package can set it before the fragment's onCreate starts the
     * load.
     */
    String key = "YOUR_API_KEY";
    String playlistId = "YOUR_PLAYLIST_ID";
    private final List<Videos> videos = new ArrayList<Videos>();
    private ArrayAdapter<String> titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(titles);
        new AsyncTask<Void, Void, List<Videos>>() {
            @Override
            protected List<Videos> doInBackground(Void... params) {
                return loadPlaylist();
            }

            @Override
            protected void onPostExecute(List<Videos> result) {
                videos.addAll(result);
                for (Videos video : result) {
                    titles.add(video.getTitle());
                }
            }
        }.execute();
    }

    /**
     * GETs the playlist's items; the API's base address is the system property youtube.api. An
     * HTTP or parse error is logged and gives an empty list.
     */
    List<Videos> loadPlaylist() {
        List<Videos> result = new ArrayList<Videos>();
        // The base must end in a slash, because playlistItems is appended to it as it stands.
        String api = System.getProperty("youtube.api", "https://www.googleapis.com/youtube/v3/");
        try {
            // Both values are URL-encoded so that a character such as & or a space cannot break
            // the query. maxResults=50 asks for one page of at most 50 items, and no further page
            // is requested.
            URL url = new URL(api + "playlistItems?part=snippet&maxResults=50&playlistId="
                    + URLEncoder.encode(playlistId, "UTF-8") + "&key=" + URLEncoder.encode(key, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                int status = connection.getResponseCode();
                // A non-200 answer, such as the error body for an unknown playlist, is thrown here
                // so it is not parsed as items; the catch below turns it into an empty list.
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + status + " from " + url);
                }
                // The \A delimiter makes the whole body one token; an empty body makes next()
                // throw, which also ends in an empty list.
                String body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                JSONArray items = new JSONObject(body).getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    // Every item needs snippet title, thumbnails.high.url, resourceId.videoId,
                    // publishedAt and description; one missing field throws and loses the whole
                    // page, not just that item.
                    JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
                    result.add(new Videos(snippet.getString("title"),
                            snippet.getJSONObject("thumbnails").getJSONObject("high").getString("url"),
                            snippet.getJSONObject("resourceId").getString("videoId"),
                            snippet.getString("publishedAt"), snippet.getString("description")));
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("youtube", "Playlist not loaded", e);
            // Drops items parsed before the failure, so the list is all or nothing.
            result.clear();
        }
        return result;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Videos video = videos.get(position);
        Intent i = new Intent(getActivity(), YoutubeSpoiler.class);
        Bundle datapacket = new Bundle();
        datapacket.putString("key", key);
        datapacket.putString("videoid", video.getVideoID());
        datapacket.putString("thumbnails", video.getThumbnailUrl());
        datapacket.putString("description", video.getDescription());
        datapacket.putString("title", video.getTitle());
        datapacket.putString("publishdate", video.getPublishdate());
        i.putExtras(datapacket);
        startActivity(i);
    }
}
