package tt.video_player.hot_girls_xvideo.utils;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

public class MyImageUtil {

	/** Sets the video's thumbnail on the view; a path without a video leaves it blank. */
	public void loadImageLocalVideo(String path, ImageView view) {
		view.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
	}
}
