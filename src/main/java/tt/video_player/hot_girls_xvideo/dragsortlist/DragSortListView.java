package tt.video_player.hot_girls_xvideo.dragsortlist;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A list whose rows are dragged: a row pressed and released over another position is dropped
 * there.
 */
public class DragSortListView extends ListView {
	private int mFrom = INVALID_POSITION;

	public DragSortListView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int position = pointToPosition((int) event.getX(), (int) event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mFrom = position;
		} else if (event.getAction() == MotionEvent.ACTION_UP && mFrom != INVALID_POSITION
				&& position != INVALID_POSITION && position != mFrom) {
			((SimpleDragSortCursorAdapter) getAdapter()).drop(mFrom, position);
			mFrom = INVALID_POSITION;
			return true;
		}
		return super.onTouchEvent(event);
	}
}
