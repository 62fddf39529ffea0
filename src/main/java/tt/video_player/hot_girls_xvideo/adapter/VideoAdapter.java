/*
 * Lists device videos from a MediaStore video cursor in list or grid rows, showing title,
 * duration, date added and a thumbnail from the file path. Each row's menu button is tagged with
 * its cursor position. On a tap, the handler moves the shared cursor to that row, copies its
 * MediaStore columns into a new Track of type media, and opens the menu screen with it, marked as
 * not a favorite. The track is assembled field by field from MediaStore columns rather than by a
 * shared row converter.
 */
package tt.video_player.hot_girls_xvideo.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import tt.video_player.hot_girls_xvideo.BaseActivity;
import tt.video_player.hot_girls_xvideo.MenuActivitymain;
import tt.video_player.hot_girls_xvideo.R;
import tt.video_player.hot_girls_xvideo.app.MyApp;
import tt.video_player.hot_girls_xvideo.model.Track;
import tt.video_player.hot_girls_xvideo.utils.MyImageUtil;
import tt.video_player.hot_girls_xvideo.utils.MyUtils;

public class VideoAdapter extends SimpleCursorAdapter implements View.OnClickListener {
    private int row;
    private boolean isGrid;
    private FragmentActivity ctx;
    protected LayoutInflater mInflater;

	@Override
	public void onClick(View v) {
		if(v.getId() ==R.id.menuButton) {
			Integer position =(Integer) v.getTag();
	    	Cursor cursor = getCursor();
	    	// Moves the adapter's own cursor; the list repositions it before each bind, so later
	    	// rows still bind correctly.
	    	cursor.moveToPosition(position);

	    	String id =cursor.getString(cursor.getColumnIndex("_id"));
	    	String trackName =cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE));
			String pathTrack = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
			// Every track opened from this list is tagged with the type media.
			String typeTrack = "media";
			Long durationTrack = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
			Long published = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED));
			String channelId =cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID));
			String channelTitle =cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME));

			Track bean =new Track();
			bean.setId(id);
			bean.setChannelTitle(channelTitle);
			bean.setChannelId(channelId);
			// DURATION is in milliseconds. Long division truncates, so 90500 ms becomes 90 seconds
			// before formatting.
			bean.setDuration(MyUtils.secondsToString(durationTrack/1000));
			bean.setPath(pathTrack);
			bean.setType(typeTrack);
			// The DATE_ADDED value is handed to the formatter exactly as read from the cursor.
			bean.setPublishedAt(MyUtils.convertDateToString(published));
			bean.setTitle(trackName);
	    	Intent intent = new Intent (ctx, MenuActivitymain.class)
	    			.putExtra("EXTRA_TRACK", bean)
	    			.putExtra("EXTRA_IS_FAVORITE", false);
	        ctx.startActivity(intent);
		}
	}

	private MyImageUtil mMyImageUtil;

    public VideoAdapter(FragmentActivity context, int layout, Cursor c, String[] uiBindFrom, int[] uiBindTo) {
        super(context, layout, c, uiBindFrom, uiBindTo,0);
    	this.row=layout;
        // Any nonzero global layout mode selects the grid row layout; the superclass still
        // received the id passed in.
        isGrid = BaseActivity.sLayout!=0;

    	if (isGrid) {
        	this.row=R.layout.row_video_grid;
    	}
        ctx =context;
        mInflater = LayoutInflater.from(context); 
        mMyImageUtil = MyApp.getInstance().getMyImageUtil();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated without a parent, so the row root's layout parameters are not resolved against
        // the list.
        return mInflater.inflate(this.row, null);
    }

    @Override
    public void bindView(View row, Context context, Cursor cursor) {
        super.bindView(row, context, cursor);

        ImageView menuToggleButton = row.findViewById(R.id.menuButton);
        TextView title = row.findViewById(R.id.title);
        TextView publishedAt = row.findViewById(R.id.titlePublishedAt);
        TextView timeText = row.findViewById(R.id.time);

        String trackName =cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE));
		String trackPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
		Long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
		Long published = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED));

		title.setText(trackName);
    	// Storing the position lets onClick find this row. The layout must have menuButton, title
    	// and time, because all three are used without null checks.
    	menuToggleButton.setTag(cursor.getPosition());
    	menuToggleButton.setOnClickListener(this);

		// The same millisecond-to-second step as in onClick: 125000 ms gives 125 seconds.
		timeText.setText("Duratation: "+MyUtils.secondsToString(duration/1000));
        // Some row layouts lack a publish-date view; then the date is skipped.
        if (publishedAt!=null) {
            publishedAt.setText("Date: "+MyUtils.convertDateToString(published));
        }

        ImageView  thumbnail = row.findViewById(R.id.thumbnail);
        // The thumbnail comes from the file path in the DATA column.
        mMyImageUtil.loadImageLocalVideo(trackPath, thumbnail);

    }

}
