/*
 * Shows video search results from a cursor, each row with a title and a thumbnail loaded from the
 * file path in the _data column. Normal rows go through the superclass binding and then a shared
 * helper that sets the title and thumbnail. Drop-down rows reuse the same helper on a freshly
 * inflated row.
 */
package tt.video_player.hot_girls_xvideo.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import tt.video_player.hot_girls_xvideo.R;
import tt.video_player.hot_girls_xvideo.app.MyApp;
import tt.video_player.hot_girls_xvideo.utils.MyImageUtil;

public class SearchCursorAdapter extends SimpleCursorAdapter {
    protected LayoutInflater mInflater;
    protected Context ctx;
	/**
	 * One layout serves every row, both for the superclass and for each inflation below.
	 */
	private static int sLayout = R.layout.row_search_video;
    private final MyImageUtil mMyImageUtil;

    public SearchCursorAdapter(Context context, Cursor c, String[] uiBindFrom, int[] uiBindTo) {
        super(context, sLayout, c, uiBindFrom, uiBindTo,0);
        ctx = context;
        mInflater = LayoutInflater.from(context);
        mMyImageUtil = MyApp.getInstance().getMyImageUtil();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return mInflater.inflate(sLayout, null);
    }

    @Override
    public void bindView(View row, Context context, Cursor cursor) {
        super.bindView(row, context, cursor);
    	// Runs after the superclass mapping, so the title set here replaces anything the mapping
    	// wrote into that view.
    	getView(row,cursor);
    }

    private View getView(View row, Cursor cursor) {
        TextView title = row.findViewById(R.id.title);
        ImageView  thumbnail = row.findViewById(R.id.thumbnail);
		String trackName = cursor.getString(cursor.getColumnIndex("title"));
		String trackPath = cursor.getString(cursor.getColumnIndex("_data"));
        title.setText(trackName);
        // Cleared before loading so a reused row does not keep the previous image.
        thumbnail.setImageBitmap(null);
        mMyImageUtil.loadImageLocalVideo(trackPath, thumbnail);
		return row;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call and convertView is not reused; getItem supplies the
		// cursor for this position.
		return getView(mInflater.inflate(sLayout, parent, false), 
				(Cursor) getItem(position));
	}

}
