package com.torritix.upgraded.ui.flexiblerichtextview;

/**
 * Base for inline attachments. getUrl returns an empty string unless overridden.
 */
public abstract class Attachment {
    public abstract String getAttachmentId();
    public abstract boolean isImage();
    /**the source of the image*/
    public String getUrl(){return "";}
    /**what to show when the image cant be loaded*/
    public abstract String getText();

}
