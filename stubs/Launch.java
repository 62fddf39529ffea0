/*
 * Prints only the rows the list has laid out, since it walks the list's child views rather than
 * its adapter; idling the main looper first lets the loaded cursor reach the list.
 */
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import mediastore.MediaStoreStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tt.video_player.hot_girls_xvideo.MainActivity;
import tt.video_player.hot_girls_xvideo.R;

/**
 * The start, under Robolectric as the host: fills the stand-in media store from stubs/videos.csv,
 * starts the launcher, prints the rows shown and writes target/screen.png.
 * Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		MediaStoreStub.setUp(new String(Files.readAllBytes(Paths.get("stubs/videos.csv"))));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();

		ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.content)).getChildAt(0);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println(text(row, R.id.title) + " | " + text(row, R.id.time) + " | " + text(row, R.id.titlePublishedAt));
		}

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}

	private static CharSequence text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText();
	}
}
