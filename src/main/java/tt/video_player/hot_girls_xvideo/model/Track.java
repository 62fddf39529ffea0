/*
 * Carries eight string fields through intents as a Parcelable. The Parcel constructor must read
 * them in exactly the order writeToParcel writes them, so a field added to one needs the same slot
 * in the other. Any field may be null, which writeString and readString carry through.
 */
package tt.video_player.hot_girls_xvideo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video as the lists and the track menu hand it on.
 */
public class Track implements Parcelable {
	/**
	 * channelId and channelTitle have setters but no getters; they still travel in the parcel,
	 * though MySql stores neither.
	 */
	private String id, title, path, type, duration, publishedAt, channelId, channelTitle;

	public Track() {
	}

	private Track(Parcel in) {
		id = in.readString();
		title = in.readString();
		path = in.readString();
		type = in.readString();
		duration = in.readString();
		publishedAt = in.readString();
		channelId = in.readString();
		channelTitle = in.readString();
	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild a Track from an intent
	 * extra.
	 */
	public static final Creator<Track> CREATOR = new Creator<Track>() {
		public Track createFromParcel(Parcel in) {
			return new Track(in);
		}

		public Track[] newArray(int size) {
			return new Track[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(id);
		out.writeString(title);
		out.writeString(path);
		out.writeString(type);
		out.writeString(duration);
		out.writeString(publishedAt);
		out.writeString(channelId);
		out.writeString(channelTitle);
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getDuration() { return duration; }
	public void setDuration(String duration) { this.duration = duration; }
	public String getPublishedAt() { return publishedAt; }
	public void setPublishedAt(String publishedAt) { this.publishedAt = publishedAt; }
	public void setChannelId(String channelId) { this.channelId = channelId; }
	public void setChannelTitle(String channelTitle) { this.channelTitle = channelTitle; }
}
