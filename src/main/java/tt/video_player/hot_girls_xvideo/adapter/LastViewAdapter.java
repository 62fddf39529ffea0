/*
 * Shows recently viewed tracks from a database cursor as list or grid rows, with duration, publish
 * date and a thumbnail from the stream path. It also opens the track menu when a row's menu button
 * is tapped. Binding first lets the superclass apply the from/to column mapping, then fills the
 * remaining views. The menu button is tagged with its cursor position. The click handler moves the
 * shared cursor back to that row, rebuilds the track, and sends it to the menu screen flagged as
 * not a favorite and as coming from the recently viewed list.
 */
package tt.video_player.hot_girls_xvideo.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public class LastViewAdapter extends SimpleCursorAdapter implements View.OnClickListener {
    private LayoutInflater mInflater;
    private int row;
    private Context ctx;
    private MyImageUtil mMyImageUtil;
    private boolean isGrid;

    public LastViewAdapter(FragmentActivity context, int row, Cursor c, String[] uiBindFrom, int[] uiBindTo) {
        super(context, row, c, uiBindFrom, uiBindTo,0);
        this.row=row;
        ctx = context;
        mInflater = LayoutInflater.from(context);
        mMyImageUtil = MyApp.getInstance().getMyImageUtil();
        // A nonzero global layout mode swaps in the grid row layout for every row this adapter
        // inflates.
        isGrid = BaseActivity.sLayout!=0;

    	if (isGrid) {
        	this.row=R.layout.row_video_grid;
    	}
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // No parent is given, so the row root's layout parameters are not resolved against the
        // list.
        return mInflater.inflate(this.row, null);
    }

    @Override
    public void bindView(View row, Context context, Cursor cursor) {
        super.bindView(row, context, cursor);

        ImageButton menuToggleButton = row.findViewById(R.id.menuButton);
        TextView publishedAt = row.findViewById(R.id.titlePublishedAt);
        TextView time = row.findViewById(R.id.time);

		String publishedDate =cursor.getString(cursor.getColumnIndex("publishedAt"));
		String trackPath = cursor.getString(cursor.getColumnIndex("stream"));
		// isVideo is fixed to true here, so every row shows its menu button and duration.
		boolean isVideo = true;
		String durationTrack = cursor.getString(cursor.getColumnIndex("track_duration"));

    	// The cursor position is kept on the button so onClick can return to this row. The layout
    	// must have menuButton and time, because neither is null-checked.
    	menuToggleButton.setTag(cursor.getPosition());
    	menuToggleButton.setOnClickListener(this);

    	if (isVideo) {
        	menuToggleButton.setVisibility(View.VISIBLE);
        	time.setVisibility(View.VISIBLE);
        	time.setText(durationTrack);
    	} else {
        	menuToggleButton.setVisibility(View.GONE);
        	time.setVisibility(View.GONE);    		
    	}

		ImageView  thumbnail = row.findViewById(R.id.thumbnail);
		// Cleared first so a recycled row does not keep the previous track's image.
		thumbnail.setImageBitmap(null);
		mMyImageUtil.loadImageLocalVideo(trackPath, thumbnail);

        // The grid and list layouts may differ here; without a publish-date view the date is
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
	    	// Repositions the adapter's shared cursor. Binding moves it again per row, so the list
	    	// is unaffected.
	    	cursor.moveToPosition(position);		

			// The track is rebuilt from the database row; the extras below tell the menu screen it
			// came from the recently viewed list.
			Track bean=MySql.initTrack(cursor);
	    	Intent intent = new Intent (ctx, MenuActivitymain.class)
	    			.putExtra("EXTRA_TRACK", bean)
	    			.putExtra("EXTRA_IS_FAVORITE", false)
	    			.putExtra("EXTRA_FROM_LAST_VIEW",true);
	        ctx.startActivity(intent);
		}
	}
}
