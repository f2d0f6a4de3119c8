/*
 * A plain holder in which url stays encrypted; decoding happens in AesCBC.getUrl, outside this
 * class.
 */
package com.torritix.upgraded.bean;

/**
 * Latest app version from the server: version name, release notes, download url (encrypted,
 * decoded with AesCBC.getUrl) and whether the update is mandatory.
 */
public class VersionBean {

    /**
     * The version name as text; compare it part by part, since as whole strings "1.10" sorts
     * before "1.9".
     */
    private String version;
    private String content;
    private String url;
    /**
     * Defaults to false when the reply omits it, so an absent flag means an optional update.
     */
    private boolean is_must;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Named getIs_must, not isIs_must, because that is what callers use.
     */
    public boolean getIs_must() {
        return is_must;
    }

    public void setIs_must(boolean is_must) {
        this.is_must = is_must;
    }
}
