/*
 * Binds saved favorite tracks from a database cursor into list or grid rows and opens a track menu
 * when a row's menu button is tapped. The superclass applies the simple from/to column mapping
 * first, then duration, publish date and a thumbnail from the stream path are filled in. Each menu
 * button carries its cursor position as a tag. The click handler uses that tag to move the shared
 * cursor back to the row, rebuild the track, and pass it to the menu screen, marked as a favorite
 * and with the playlist name.
 */
package tt.video_player.hot_girls_xvideo.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import tt.video_player.hot_girls_xvideo.db.MySql;
import tt.video_player.hot_girls_xvideo.model.Track;
import tt.video_player.hot_girls_xvideo.utils.MyImageUtil;

public class FavoriteAdapter extends SimpleCursorAdapter implements View.OnClickListener {
    private LayoutInflater mInflater;
    private int row;
    private Context ctx;
    private MyImageUtil mMyImageUtil;
    private boolean isGrid;
    private String mPlaylistName;

    public FavoriteAdapter(FragmentActivity context, int row, Cursor c, String[] uiBindFrom, int[] uiBindTo, String playlistName) {
        super(context, row, c, uiBindFrom, uiBindTo,0);
        this.row=row;
        mPlaylistName=playlistName;
        ctx = context;
        mInflater = LayoutInflater.from(context);
        mMyImageUtil = MyApp.getInstance().getMyImageUtil();
        // Any nonzero global layout mode selects the grid row layout, replacing the layout passed
        // in; the superclass still received the original id.
        isGrid = BaseActivity.sLayout!=0;

    	if (isGrid) {
        	this.row=R.layout.row_video_grid;
    	}
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // list.
        return mInflater.inflate(this.row, null);
    }

    @Override
    public void bindView(View row, Context context, Cursor cursor) {
        super.bindView(row, context, cursor);

    	ImageView menuToggleButton = row.findViewById(R.id.menuButton);
        TextView time = row.findViewById(R.id.time);
        TextView publishedAt = row.findViewById(R.id.titlePublishedAt);

		String trackPath = cursor.getString(cursor.getColumnIndex("stream"));
		String durationTrack = cursor.getString(cursor.getColumnIndex("track_duration"));
		String publishedDate =cursor.getString(cursor.getColumnIndex("publishedAt"));

    	// The position is stored so onClick can find this row later. The layout must contain
    	// menuButton and time, because both are used without a null check.
    	menuToggleButton.setTag(cursor.getPosition());
    	menuToggleButton.setOnClickListener(this);

        time.setVisibility(View.VISIBLE);
		time.setText(durationTrack);


		ImageView  thumbnail = row.findViewById(R.id.thumbnail);
		// Clearing first keeps a recycled row from showing the previous row's image.
		thumbnail.setImageBitmap(null);
        mMyImageUtil.loadImageLocalVideo(trackPath, thumbnail);

        // Only some row layouts have a publish-date view; where it is missing, the date is
        // skipped.
        if (publishedAt!=null) {
        	publishedAt.setText(publishedDate);
        }

    }

	@Override
	public void onClick(View v) {
		if(v.getId() ==R.id.menuButton) {
			Integer position =(Integer) v.getTag();
	    	Cursor cursor = getCursor();
	    	// This moves the adapter's own cursor. The list repositions the cursor before each
	    	// bind, so later binding is unaffected.
	    	cursor.moveToPosition(position);		

			Track bean=MySql.initTrack(cursor);
	    	Intent intent = new Intent (ctx, MenuActivitymain.class)
	    			.putExtra("EXTRA_TRACK", bean)
	    			.putExtra("EXTRA_IS_FAVORITE", true)
	    			.putExtra("EXTRA_PLAYLIST_NAME", mPlaylistName);
	        ctx.startActivity(intent);
		}
	}
}
