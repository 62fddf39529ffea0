/*
 * All lists share one table, and UNIQUE(playlist, _id) keeps a track once per list. addTrack
 * appends a track, getTracks returns every column under the raw ORDER BY text given, savePositions
 * rewrites positions from an id list, and initTrack rebuilds a Track from a row.
 */
package tt.video_player.hot_girls_xvideo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import tt.video_player.hot_girls_xvideo.model.Track;

/**
 * The playlists and the tracks played last. Each list is a set of rows of one table, told apart
 * by its playlist column; _id is the track's media store id.
 */
public class MySql extends SQLiteOpenHelper {
	public static final String LAST_VIEW = "last_view";
	public static final String ORDER_PLAYLIST = "position";
	/**
	 * Both are raw ORDER BY text: position ascending for playlists, and n, which AUTOINCREMENT
	 * never reuses, descending so the latest insert comes first.
	 */
	public static final String ORDER_NEWEST = "n DESC";
	private static final String TABLE = "tracks";
	private static final String WHERE = "playlist=? AND _id=?";

	public MySql(Context context) {
		super(context, "videos.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (n INTEGER PRIMARY KEY AUTOINCREMENT, playlist TEXT,"
				+ " position INTEGER, _id INTEGER, track_name TEXT, stream TEXT, type TEXT, artwork TEXT,"
				+ " track_duration TEXT, publishedAt TEXT, UNIQUE (playlist, _id))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Adds the track at the end of the list; a track already there moves to the end. */
	public void addTrack(String playlist, Track track) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("playlist", playlist);
		// The count is taken before the insert, so positions start at 0. A re-added track counts
		// its own old row too: with positions 0, 1 and 2, re-adding the first gives it 3, which
		// leaves 1, 2, 3 in the same order.
		values.put("position", DatabaseUtils.queryNumEntries(db, TABLE, "playlist=?", new String[] { playlist }));
		values.put("_id", track.getId());
		values.put("track_name", track.getTitle());
		values.put("stream", track.getPath());
		values.put("type", track.getType());
		values.put("track_duration", track.getDuration());
		values.put("publishedAt", track.getPublishedAt());
		// REPLACE deletes the clashing row and inserts anew, so the track also gets a fresh n and
		// rises in ORDER_NEWEST.
		db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void removeTrack(String playlist, String id) {
		getWritableDatabase().delete(TABLE, WHERE, new String[] { playlist, id });
	}

	public Cursor getTracks(String playlist, String order) {
		return getReadableDatabase().query(TABLE, null, "playlist=?", new String[] { playlist }, null, null, order);
	}

	/** Stores the order of the given track ids as the playlist's order. */
	public void savePositions(String playlist, List<String> ids) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		// Ids not in the playlist update nothing, rows whose ids are absent keep their position,
		// and each update is a separate write.
		for (int i = 0; i < ids.size(); i++) {
			values.put("position", i);
			db.update(TABLE, values, WHERE, new String[] { playlist, ids.get(i) });
		}
	}

	/**
	 * Columns are read by name, so the cursor must carry the table's columns; the channel fields
	 * are not stored and stay null.
	 */
	public static Track initTrack(Cursor cursor) {
		Track track = new Track();
		track.setId(cursor.getString(cursor.getColumnIndex("_id")));
		track.setTitle(cursor.getString(cursor.getColumnIndex("track_name")));
		track.setPath(cursor.getString(cursor.getColumnIndex("stream")));
		track.setType(cursor.getString(cursor.getColumnIndex("type")));
		track.setDuration(cursor.getString(cursor.getColumnIndex("track_duration")));
		track.setPublishedAt(cursor.getString(cursor.getColumnIndex("publishedAt")));
		return track;
	}
}
