/*
 * Mutable holder for one handout row; every field, including the three flags, is a String stored
 * and returned as given and null until its setter runs.
 */
package com.torritix.upgraded.bean;

/**
 * One handout in a label page. is_latent "0" means locked; is_download and record "1" mean
 * downloadable and already downloaded.
 */
public class HandoutClassListBean {

    private String id;
    private String title;
    private String path;
    /**
     * Held as text rather than a number, so testing for "0" takes string equality, and a null
     * value matches neither "0" nor "1".
     */
    private String is_latent;
    private String is_download;
    /**
     * Read together with is_download as the class comment says; both stay Strings, so nothing here
     * converts them to booleans.
     */
    private String record;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIs_latent() {
        return is_latent;
    }

    public void setIs_latent(String is_latent) {
        this.is_latent = is_latent;
    }

    public String getIs_download() {
        return is_download;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
