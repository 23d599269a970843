/* Stand-in for StarrySky's SongInfo (com.lzx.starrysky.provider), customised by this app: the song's fields, kept in a
 * Bundle so the object parcels as a whole. Only the members this app calls. */
package com.lzx.starrysky.provider;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SongInfo implements Parcelable {

    private final Bundle data;

    public SongInfo() {
        this(new Bundle());
    }

    private SongInfo(Bundle data) {
        this.data = data;
    }

    public String getAlbumCover() {
        return data.getString("albumCover");
    }

    public void setAlbumCover(String value) {
        data.putString("albumCover", value);
    }

    public void setAlbumFree(String value) {
        data.putString("albumFree", value);
    }

    public String getAlbumHDCover() {
        return data.getString("albumHDCover");
    }

    public void setAlbumHDCover(String value) {
        data.putString("albumHDCover", value);
    }

    public String getAlbumId() {
        return data.getString("albumId");
    }

    public void setAlbumId(String value) {
        data.putString("albumId", value);
    }

    public String getAlbumName() {
        return data.getString("albumName");
    }

    public void setAlbumName(String value) {
        data.putString("albumName", value);
    }

    public String getAlbumQuote() {
        return data.getString("albumQuote");
    }

    public void setAlbumQuote(String value) {
        data.putString("albumQuote", value);
    }

    public String getAlbumShareDescription() {
        return data.getString("albumShareDescription");
    }

    public void setAlbumShareDescription(String value) {
        data.putString("albumShareDescription", value);
    }

    public String getAlbumShareTitle() {
        return data.getString("albumShareTitle");
    }

    public void setAlbumShareTitle(String value) {
        data.putString("albumShareTitle", value);
    }

    public void setAlbumShareUrl(String value) {
        data.putString("albumShareUrl", value);
    }

    public String getAlbumSubName() {
        return data.getString("albumSubName");
    }

    public void setAlbumSubName(String value) {
        data.putString("albumSubName", value);
    }

    public void setAlbumType(String value) {
        data.putString("albumType", value);
    }

    public String getLanguage() {
        return data.getString("language");
    }

    public void setLanguage(String value) {
        data.putString("language", value);
    }

    public String getSongBackgroundSound() {
        return data.getString("songBackgroundSound");
    }

    public void setSongBackgroundSound(String value) {
        data.putString("songBackgroundSound", value);
    }

    public String getSongCover() {
        return data.getString("songCover");
    }

    public void setSongFree(String value) {
        data.putString("songFree", value);
    }

    public String getSongId() {
        return data.getString("songId");
    }

    public void setSongId(String value) {
        data.putString("songId", value);
    }

    public String getSongName() {
        return data.getString("songName");
    }

    public void setSongName(String value) {
        data.putString("songName", value);
    }

    public String getSongQuote() {
        return data.getString("songQuote");
    }

    public void setSongQuote(String value) {
        data.putString("songQuote", value);
    }

    public String getSongShareDescription() {
        return data.getString("songShareDescription");
    }

    public void setSongShareDescription(String value) {
        data.putString("songShareDescription", value);
    }

    public String getSongShareTitle() {
        return data.getString("songShareTitle");
    }

    public void setSongShareTitle(String value) {
        data.putString("songShareTitle", value);
    }

    public String getSongShareUrl() {
        return data.getString("songShareUrl");
    }

    public void setSongShareUrl(String value) {
        data.putString("songShareUrl", value);
    }

    public void setSongType(String value) {
        data.putString("songType", value);
    }

    public String getSongUrl() {
        return data.getString("songUrl");
    }

    public void setSongUrl(String value) {
        data.putString("songUrl", value);
    }

    public void setSongVideo(String value) {
        data.putString("songVideo", value);
    }

    public String getType() {
        return data.getString("type");
    }

    public void setType(String value) {
        data.putString("type", value);
    }

    public void setSongAudioId(int value) {
        data.putInt("songAudioId", value);
    }

    public void setSongCNId(int value) {
        data.putInt("songCNId", value);
    }

    public void setSongENId(int value) {
        data.putInt("songENId", value);
    }

    public int getSongPreDuration() {
        return data.getInt("songPreDuration");
    }

    public void setSongPreDuration(int value) {
        data.putInt("songPreDuration", value);
    }

    public long getDuration() {
        return data.getLong("duration");
    }

    public void setDuration(long value) {
        data.putLong("duration", value);
    }

    public boolean getAlbumMicro() {
        return data.getBoolean("albumMicro");
    }

    public void setAlbumMicro(boolean value) {
        data.putBoolean("albumMicro", value);
    }

    /** A free song has songFree "true". */
    public boolean isFree() {
        return "true".equals(data.getString("songFree"));
    }

    /** A preview song has songType "preview". */
    public boolean isPreview() {
        return "preview".equals(data.getString("songType"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel source) {
            return new SongInfo(source.readBundle(SongInfo.class.getClassLoader()));
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
