/*
 * Plain mutable holder for one download record: a title, an int status, an id and a path. Each
 * getter returns whatever its setter last stored, so unset strings read null and status reads 0.
 */
package com.torritix.upgraded.bean;

/**
 * One download record: its title and an int status (0, 1 or 2).
 */
public class DownloadRecordBean {

    private String title;
    private int status;
    private String id;
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
