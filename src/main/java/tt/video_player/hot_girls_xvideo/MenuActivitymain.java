/*
 * Everything is built from the launching intent: the track, whether it is in a playlist, that
 * playlist's name, and whether it came from Last viewed. The favorite button either removes the
 * track from the named playlist or adds it to Favorites, and the Last viewed button shows only for
 * that origin. Every click ends with finish, so the list underneath rebuilds on resume.
 */
package tt.video_player.hot_girls_xvideo;

import static tt.video_player.hot_girls_xvideo.model.Constant.EXTRA_FROM_LAST_VIEW;
import static tt.video_player.hot_girls_xvideo.model.Constant.EXTRA_IS_FAVORITE;
import static tt.video_player.hot_girls_xvideo.model.Constant.EXTRA_PLAYLIST_NAME;
import static tt.video_player.hot_girls_xvideo.model.Constant.EXTRA_TRACK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tt.video_player.hot_girls_xvideo.db.MySql;
import tt.video_player.hot_girls_xvideo.model.Track;

/**
 * The track menu: play the track, add it to Favorites or remove it from its playlist, and
 * remove it from Last viewed. Each choice closes the menu.
 */
public class MenuActivitymain extends BaseActivity implements View.OnClickListener {
	private Track mTrack;
	private boolean mIsFavorite;
	private String mPlaylistName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		Intent intent = getIntent();
		// EXTRA_TRACK is required, because its title is read at once below.
		mTrack = intent.getParcelableExtra(EXTRA_TRACK);
		mIsFavorite = intent.getBooleanExtra(EXTRA_IS_FAVORITE, false);
		mPlaylistName = intent.getStringExtra(EXTRA_PLAYLIST_NAME);

		((TextView) findViewById(R.id.title)).setText(mTrack.getTitle());
		Button favorite = findViewById(R.id.favorite);
		favorite.setText(mIsFavorite ? getString(R.string.remove_from, mPlaylistName) : getString(R.string.add_favorite));
		favorite.setOnClickListener(this);
		findViewById(R.id.play).setOnClickListener(this);
		View lastView = findViewById(R.id.last_view);
		lastView.setVisibility(intent.getBooleanExtra(EXTRA_FROM_LAST_VIEW, false) ? View.VISIBLE : View.GONE);
		lastView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		MySql db = new MySql(this);
		if (v.getId() == R.id.play) {
			startActivity(new Intent(this, PlayerActivity.class).putExtra(EXTRA_TRACK, mTrack));
		} else if (v.getId() == R.id.last_view) {
			db.removeTrack(MySql.LAST_VIEW, mTrack.getId());
		} else if (mIsFavorite) {
			db.removeTrack(mPlaylistName, mTrack.getId());
		} else {
			// A track already in Favorites moves to its end rather than being added twice.
			db.addTrack(getString(R.string.favorites), mTrack);
		}
		finish();
	}
}
