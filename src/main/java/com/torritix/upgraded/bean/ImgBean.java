/*
 * Plain holder for an upload reply: three Strings stored and returned unchanged; nothing here
 * joins host and path into a full address.
 */
package com.torritix.upgraded.bean;

/**
 * Reply to an image upload: the stored url and path, and the host serving it.
 */
public class ImgBean {

    private String url;
    private String path;
    private String host;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
