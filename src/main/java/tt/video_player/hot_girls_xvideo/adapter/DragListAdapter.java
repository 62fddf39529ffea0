/*
 * Shows a drag-sortable list of cursor rows, each with a track name and a thumbnail loaded from
 * its stream path, and keeps a parallel list of row ids in the order the user has arranged them.
 * The constructor fills that list from the cursor's _id column. Each drop lets the superclass
 * reorder its own rows and then repeats the same move on the id list, so the two stay aligned as
 * long as every reorder goes through drop.
 */
package tt.video_player.hot_girls_xvideo.adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;

import tt.video_player.hot_girls_xvideo.R;
import tt.video_player.hot_girls_xvideo.app.MyApp;
import tt.video_player.hot_girls_xvideo.dragsortlist.SimpleDragSortCursorAdapter;
import tt.video_player.hot_girls_xvideo.utils.MyImageUtil;

public class DragListAdapter extends SimpleDragSortCursorAdapter{

	private final static String TAG = "DragListAdapter";
	/**
	 * Row ids in current display order; after each drop, index i holds the id shown at list
	 * position i.
	 */
	final LinkedList< String> dragModels =new LinkedList< String>();
    protected LayoutInflater mInflater;
    private Context ctx;
    private MyImageUtil mMyImageUtil;
    private int mLayoutId;

	public DragListAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
    	super(context, layout, c, from, to, flags);
    	ctx=context;
        mInflater = LayoutInflater.from(context);
        this.mLayoutId=layout;
        mMyImageUtil = MyApp.getInstance().getMyImageUtil();
        // The cursor must not be null; an empty cursor leaves the id list empty. Otherwise every
        // row is read once, in cursor order.
        if (c.moveToFirst()) {
            do {
            	dragModels.add(c.getString(c.getColumnIndex("_id")));
     		} while(c.moveToNext());
         }
	}
	
	
	/**
	 * Returns the field itself, so callers see the order change with later drops.
	 */
	public LinkedList< String> getDragModel()
	{
    	return dragModels;
	}
	

    public void drop(int from, int to) {
    	super.drop(from, to);
    	Log.i("drop old",dragModels.toString());
    	// Remove-then-insert moves a single id. For [a, b, c, d], drop(0, 2) removes a to give [b,
    	// c, d], then inserts it at index 2 to give [b, c, a, d].
    	String dm= dragModels.remove(from);
    	dragModels.add(to, dm);
    	Log.i("drop new",dragModels.toString());
    }

	@Override
    public View getView(int position, View row, ViewGroup parent) {
        final ViewHolder viewHolder;

        // A recycled row already carries its ViewHolder as a tag, so the view lookups run only
        // when a row is first inflated.
        if (row == null) {
            row = mInflater.inflate(mLayoutId, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.title = row.findViewById(R.id.title);
            viewHolder.image = row.findViewById(R.id.image);
            row.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) row.getTag();
        }

        // The row data comes from the cursor that getItem returns for this list position.
        Cursor cursor = (Cursor) getItem(position);

        
		// Concatenating with an empty string turns a null column into the text "null" rather than
		// passing null on.
		String trackName = ""+cursor.getString(cursor.getColumnIndex("track_name"));
		String stream = cursor.getString(cursor.getColumnIndex("stream"));

        viewHolder.title.setText(trackName);

        mMyImageUtil.loadImageLocalVideo(""+stream, viewHolder.image);

        return row;
    }
	
	  private static class ViewHolder {
	        private TextView title;
	        private ImageView image;
	    }
}
