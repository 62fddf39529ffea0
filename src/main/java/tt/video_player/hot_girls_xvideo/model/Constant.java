/*
 * Shared string keys for intent actions, extras and preferences, plus request codes for activity
 * results.
 */
package tt.video_player.hot_girls_xvideo.model;

public class Constant {

    public static final String ACTION_UPDATE_MAIN_FAVORITE = "ACTION_UPDATE_MAIN_FAVORITE";

    public static final String EXTRA_IS_FAVORITE = "EXTRA_IS_FAVORITE";

    /**
     * VideosBySort stores its sort position under this key.
     */
    public static final String EXTRA_ID = "EXTRA_ID";

    public static final String EXTRA_IS_FROM_PLAYER = "EXTRA_IS_FROM_PLAYER";

    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    public static final String EXTRA_TYPE = "EXTRA_TYPE";

    public static final String EXTRA_PLAYLIST_ID = "EXTRA_PLAYLIST_ID";
    public static final String EXTRA_PLAYLIST_NAME = "EXTRA_PLAYLIST_NAME";

    public static final String EXTRA_TRACK = "EXTRA_TRACK";

    public static final String EXTRA_VIDEOS = "EXTRA_VIDEOS";

    public static final String EXTRA_FROM_LAST_VIEW = "EXTRA_FROM_LAST_VIEW";

    public static final String EXTRA_ALBUM_TITLE = "EXTRA_ALBUM_TITLE";

    /**
     * Request codes must stay distinct so a result callback can tell a voice search from a
     * playlist move.
     */
    public static final int REQUEST_VOICE_SEARCH = 10;
    public static final int REQUEST_MOVE_TO_PLAYLIST = 20;

    public static final String EXTRA_QUERY = "EXTRA_QUERY";



    /**
     * Not final, unlike the keys above, so these two can be reassigned at run time.
     */
    public static String PREF_SEARCH_ORDERS = "PREF_SEARCH_ORDERS";
    /**
     * Saved preferences are found by this string value, not the field name, so editing the string
     * loses the stored page.
     */
    public static String PREF_LAST_OPEN_PAGE = "PREF_LAST_OPSEN_PAGE";
}
