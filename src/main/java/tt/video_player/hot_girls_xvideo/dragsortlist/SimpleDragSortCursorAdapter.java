package tt.video_player.hot_girls_xvideo.dragsortlist;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

/**
 * A cursor adapter whose rows can be reordered: a position map holds, for each row shown, the
 * cursor position it shows.
 */
public class SimpleDragSortCursorAdapter extends SimpleCursorAdapter {
	private final ArrayList<Integer> mPositions = new ArrayList<Integer>();

	public SimpleDragSortCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
		super(context, layout, c, from, to, flags);
		for (int i = 0; i < c.getCount(); i++) {
			mPositions.add(i);
		}
	}

	/** Moves the row at from to to, and shows the new order. */
	public void drop(int from, int to) {
		mPositions.add(to, mPositions.remove(from));
		notifyDataSetChanged();
	}

	/** The cursor, moved to the row now shown at position. */
	@Override
	public Object getItem(int position) {
		return super.getItem(mPositions.get(position));
	}
}
