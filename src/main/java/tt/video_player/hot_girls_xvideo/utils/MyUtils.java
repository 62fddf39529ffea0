/*
 * Formats a count of seconds as clock time, and a seconds timestamp as a day/month/year date in
 * the default time zone.
 */
package tt.video_player.hot_girls_xvideo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyUtils {

	/** 95 gives "1:35", 3725 gives "1:02:05". */
	public static String secondsToString(long seconds) {
		// The 62 minutes in 3725 wrap to 02; without hours, minutes are unpadded, so 42 gives
		// 0:42.
		long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
		return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
				: String.format(Locale.US, "%d:%02d", m, s);
	}

	/** A media store date_added, in seconds, as dd/MM/yyyy. */
	public static String convertDateToString(long seconds) {
		return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(seconds * 1000));
	}
}
