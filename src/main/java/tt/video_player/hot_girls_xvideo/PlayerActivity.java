/*
 * Records the track in Last viewed, then plays its path in a VideoView with media controls.
 * onCreate runs again when the list/grid item recreates the screen; that records the track once
 * more and moves it to the top of Last viewed.
 */
package tt.video_player.hot_girls_xvideo;

import static tt.video_player.hot_girls_xvideo.model.Constant.EXTRA_TRACK;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import tt.video_player.hot_girls_xvideo.db.MySql;
import tt.video_player.hot_girls_xvideo.model.Track;

/**
 * Plays the track's file and records it in Last viewed.
 */
public class PlayerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Track track = getIntent().getParcelableExtra(EXTRA_TRACK);
		new MySql(this).addTrack(MySql.LAST_VIEW, track);
		VideoView video = new VideoView(this);
		video.setMediaController(new MediaController(this));
		video.setVideoPath(track.getPath());
		setContentView(video);
		video.start();
	}
}
