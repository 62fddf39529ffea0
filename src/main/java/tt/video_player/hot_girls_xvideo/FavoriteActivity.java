/*
 * Lists Favorites by stored position and rebuilds on every resume, so changes made in the track
 * menu or by dragging show on return; its Reorder item opens DragActivity.
 */
package tt.video_player.hot_girls_xvideo;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import tt.video_player.hot_girls_xvideo.adapter.FavoriteAdapter;
import tt.video_player.hot_girls_xvideo.db.MySql;

/**
 * The tracks of the Favorites playlist, in the playlist's order.
 */
public class FavoriteActivity extends BaseActivity {

	@Override
	protected void onResume() {
		super.onResume();
		String name = getString(R.string.favorites);
		setContentView(newListView(this, new FavoriteAdapter(this, R.layout.row_video,
				new MySql(this).getTracks(name, MySql.ORDER_PLAYLIST), TRACK_FROM, TRACK_TO, name)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reorder is added before super appends the list/grid item, and the menu item ids are the
		// string resource ids.
		menu.add(0, R.string.reorder, 0, R.string.reorder);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.string.reorder) {
			return super.onOptionsItemSelected(item);
		}
		startActivity(new Intent(this, DragActivity.class));
		return true;
	}
}
