package tt.video_player.hot_girls_xvideo;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Base of every screen: its options menu flips the lists between list and grid.
 */
public class BaseActivity extends FragmentActivity {
	/** 0 shows the videos as a list, 1 as a grid. */
	public static int sLayout = 0;

	protected static final String[] TRACK_FROM = { "track_name" };
	protected static final int[] TRACK_TO = { R.id.title };

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, R.string.list_grid, 0, R.string.list_grid);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.string.list_grid) {
			return super.onOptionsItemSelected(item);
		}
		sLayout = 1 - sLayout;
		recreate();
		return true;
	}

	/** A list, or a grid when sLayout says so, showing the adapter's rows. */
	public static AbsListView newListView(Context context, ListAdapter adapter) {
		AbsListView view = new ListView(context);
		if (sLayout != 0) {
			GridView grid = new GridView(context);
			grid.setNumColumns(2);
			view = grid;
		}
		view.setAdapter(adapter);
		return view;
	}
}
