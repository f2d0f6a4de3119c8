/*
 * Fixes an attachment's four values at construction and returns each unchanged from the matching
 * Attachment getter, with no checks, so a null passes straight through.
 */
package com.torritix.upgraded.ui.live;

import com.torritix.upgraded.ui.flexiblerichtextview.Attachment;

/**
 * Attachment built from one image of a question text: the text shown when it can't be loaded,
 * its id (the image's index), whether it is an image, and its address.
 */
public class ExampleAttachment extends Attachment {
    private String text;
    private String attachmentId;
    private boolean isImage;
    private String url;

    /**
     * Arguments are stored as given; isImage comes from the caller and is not worked out from url.
     */
    public ExampleAttachment(String text, String attachmentId, boolean isImage, String url) {
        this.text = text;
        this.attachmentId = attachmentId;
        this.isImage = isImage;
        this.url = url;
    }

    @Override
    public String getAttachmentId() {
        return attachmentId;
    }

    @Override
    public boolean isImage() {
        return isImage;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getText() {
        return text;
    }
}
