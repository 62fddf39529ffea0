/*
 * Rebuilds the Last viewed list on every resume, so a video played or removed since then shows at
 * once; ORDER_NEWEST puts the latest insert first.
 */
package tt.video_player.hot_girls_xvideo;

import tt.video_player.hot_girls_xvideo.adapter.LastViewAdapter;
import tt.video_player.hot_girls_xvideo.db.MySql;

/**
 * The tracks played, newest first.
 */
public class LastViewActivity extends BaseActivity {

	@Override
	protected void onResume() {
		super.onResume();
		setContentView(newListView(this, new LastViewAdapter(this, R.layout.row_video,
				new MySql(this).getTracks(MySql.LAST_VIEW, MySql.ORDER_NEWEST), TRACK_FROM, TRACK_TO)));
	}
}
