/*
 * Plain data holder for one video row. VideoInfoEntityDao fills it, and PlayVideoModel changes it
 * in place when a video is collected or played. The fields are public and also reachable through
 * getters and setters, which the DAO uses.
 */
package com.zaltabex.lib_data.entity.db;

/**
 * One video of a playlist (table VIDEO_INFO_ENTITY). isCollection is 1 when collected, 0 otherwise;
 * play_time is System.currentTimeMillis() of the last play, 0 when never played.
 */
public class VideoInfoEntity {
    /**
     * Null until the row exists; on insert, the DAO writes the new row id back here.
     */
    public Long id;
    public String vid;
    public String title;
    public String pid;
    public String img_oss_id;
    public String video_url;
    /**
     * The player module compares this with exactly 1, and PlayVideoModel writes only 0 or 1.
     */
    public int isCollection;
    public long play_time;

    /**
     * The argument order matches the column order readEntity reads, with _id first and PLAY_TIME
     * last.
     */
    public VideoInfoEntity(Long id, String vid, String title, String pid, String img_oss_id,
            String video_url, int isCollection, long play_time) {
        this.id = id;
        this.vid = vid;
        this.title = title;
        this.pid = pid;
        this.img_oss_id = img_oss_id;
        this.video_url = video_url;
        this.isCollection = isCollection;
        this.play_time = play_time;
    }

    /**
     * Leaves isCollection and play_time at 0 (not collected, never played) and id null.
     */
    public VideoInfoEntity() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getVid() {
        return this.vid;
    }
    public void setVid(String vid) {
        this.vid = vid;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getPid() {
        return this.pid;
    }
    public void setPid(String pid) {
        this.pid = pid;
    }
    public String getImg_oss_id() {
        return this.img_oss_id;
    }
    public void setImg_oss_id(String img_oss_id) {
        this.img_oss_id = img_oss_id;
    }
    public String getVideo_url() {
        return this.video_url;
    }
    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
    public int getIsCollection() {
        return this.isCollection;
    }
    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
    public long getPlay_time() {
        return this.play_time;
    }
    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    @Override
    public String toString() {
        // Leaves out img_oss_id and video_url.
        return "VideoInfoEntity{id=" + id + ", vid='" + vid + "', title='" + title + "', pid='" + pid
                + "', isCollection=" + isCollection + ", play_time=" + play_time + "}";
    }
}
