/*
 * Mutable record of one download, which DatabaseManager maps field by field to table columns.
 * equals and hashCode both use only vid and quality, and treat null as a value of its own. A new
 * entry's status is 0, which is STATUS_PREPARED.
 */
package com.torritix.upgraded.ui.aliyun.utils.download;

import com.aliyun.player.source.VidAuth;

/**
 * One download: a video id in one quality, with its size, the file it is saved to, its status and
 * the play auth it is fetched with (not stored). Two entries are equal when vid and quality match,
 * so an entry prepared again is found among the stored ones.
 */
public class AliyunDownloadMediaInfo {

    /**
     * These are the values stored in the status column.
     */
    public static final int STATUS_PREPARED = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_ERROR = 3;

    private String vid;
    private String quality;
    private long size;
    private String savePath;
    private int status;
    /**
     * transient keeps the auth out of Java serialization, and DatabaseManager does not store it
     * either.
     */
    private transient VidAuth vidAuth;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public VidAuth getVidAuth() {
        return vidAuth;
    }

    public void setVidAuth(VidAuth vidAuth) {
        this.vidAuth = vidAuth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliyunDownloadMediaInfo)) {
            return false;
        }
        AliyunDownloadMediaInfo other = (AliyunDownloadMediaInfo) o;
        return same(vid, other.vid) && same(quality, other.quality);
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals and counts null as 0. For example, a null vid with
        // quality "HD" hashes to "HD".hashCode().
        return (vid == null ? 0 : vid.hashCode()) * 31 + (quality == null ? 0 : quality.hashCode());
    }

    /**
     * Two nulls are equal; null and "" are not.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
