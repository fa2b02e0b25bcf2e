/*
 * Carries one media file between the pickers and their callers as a Parcelable. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them: path, name,
 * time, mediaType, thumPath. Changing one side alone misreads every later field.
 */
package me.nereo.multi_image_selector.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked or stored media file. An empty path marks the grid's add tile.
 * mediaType: MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE (1) or MEDIA_TYPE_VIDEO (3), anything else audio.
 */
public class Image implements Parcelable {
    public String path;
    public String name;
    public long time;
    public int mediaType;
    public String thumPath;

    public Image(String path, String name, long time) {
        // Without a separate thumbnail, the file itself serves as one.
        this(path, name, time, path);
    }

    /**
     * Neither constructor sets mediaType, which stays 0 until the caller assigns it.
     */
    public Image(String path, String name, long time, String thumPath) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.thumPath = thumPath;
    }

    protected Image(Parcel in) {
        path = in.readString();
        name = in.readString();
        time = in.readLong();
        mediaType = in.readInt();
        thumPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(time);
        dest.writeInt(mediaType);
        dest.writeString(thumPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /** Two entries are the same file when their paths are equal. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Image && String.valueOf(path).equals(((Image) o).path);
    }

    @Override
    public int hashCode() {
        // Hashes the same path string that equals compares, so entries equal by path share a hash
        // and behave correctly in sets and in contains.
        return String.valueOf(path).hashCode();
    }
}
