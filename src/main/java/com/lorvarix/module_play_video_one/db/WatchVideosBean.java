/*
 * Maps one row of the shiting_old table to a Java object that Room fills through its setters, and
 * lets that object be passed between Android components as a Parcelable. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.lorvarix.module_play_video_one.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "shiting_old")
public class WatchVideosBean implements Parcelable {
    /**
     * The primary key is set by the caller or read from the table. Room does not generate it,
     * since autoGenerate is not set.
     */
    @PrimaryKey
    private int id;
    private String oss_file;
    private String name;
    private String kind_fst;
    private boolean collect;

    public WatchVideosBean() {
    }


    protected WatchVideosBean(Parcel in) {
        id = in.readInt();
        oss_file = in.readString();
        name = in.readString();
        kind_fst = in.readString();
        // collect travels as one byte, 1 for true and 0 for false, and any non-zero byte reads as
        // true.
        collect = in.readByte() != 0;
    }

    public static final Creator<WatchVideosBean> CREATOR = new Creator<WatchVideosBean>() {
        @Override
        public WatchVideosBean createFromParcel(Parcel in) {
            return new WatchVideosBean(in);
        }

        @Override
        public WatchVideosBean[] newArray(int size) {
            return new WatchVideosBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOss_file() {
        return oss_file;
    }

    public void setOss_file(String oss_file) {
        this.oss_file = oss_file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKind_fst() {
        return kind_fst;
    }

    public void setKind_fst(String kind_fst) {
        this.kind_fst = kind_fst;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor, so a new field has to be added at
        // the same position in both.
        dest.writeInt(id);
        dest.writeString(oss_file);
        dest.writeString(name);
        dest.writeString(kind_fst);
        dest.writeByte((byte) (collect ? 1 : 0));
    }
}
