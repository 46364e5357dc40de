/*
 * Immutable holder for one playlist video's title, thumbnail URL, video id, publish date and
 * description, exposed through getters.
 */
package id.co.valteren.nyanyiananakplaylist;

public class Videos {
    private String title;
    private String thumbnail_url;
    private String publishdate;
    private String videoID;
    private String description;

    /**
     * The argument order puts the video id before the publish date, which differs from the field
     * order, so callers must pass the id third.
     */
    public Videos(String title, String thumbnail_url, String videoid, String publishdate, String description)
    {
        this.title = title;
        this.thumbnail_url=thumbnail_url;
        this.videoID=videoid;
        this.publishdate=publishdate;
        this.description=description;

    }



    public String getTitle()
    {
        return title;
    }
    public String getThumbnailUrl()
    {
        return thumbnail_url;

    }
    public String getVideoID()
    {
        return videoID;
    }
    public String getPublishdate()
    {
        return publishdate;
    }
    public String getDescription(){
        return description;
    }

}
