/*
 * Loads Favorites in stored order into a DragSortListView. A drop only reorders the adapter's
 * position map, and each pause writes that order back through savePositions, which
 * FavoriteActivity reads on its next resume.
 */
package tt.video_player.hot_girls_xvideo;

import android.os.Bundle;

import tt.video_player.hot_girls_xvideo.adapter.DragListAdapter;
import tt.video_player.hot_girls_xvideo.db.MySql;
import tt.video_player.hot_girls_xvideo.dragsortlist.DragSortListView;

/**
 * Reorders the Favorites playlist by dragging its rows; the order is saved on leaving.
 */
public class DragActivity extends BaseActivity {
	private DragListAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list casts its adapter to SimpleDragSortCursorAdapter on every drop, so this adapter
		// must stay one.
		mAdapter = new DragListAdapter(this, R.layout.row_drag,
				new MySql(this).getTracks(getString(R.string.favorites), MySql.ORDER_PLAYLIST), new String[] {}, new int[] {}, 0);
		DragSortListView list = new DragSortListView(this);
		list.setAdapter(mAdapter);
		setContentView(list);
	}

	@Override
	protected void onPause() {
		super.onPause();
		new MySql(this).savePositions(getString(R.string.favorites), mAdapter.getDragModel());
	}
}
