/*
 * Pairs a VideoDetailBean with an optional video_id String and an isIntroduce flag. There are two
 * constructors: one leaves video_id null, the other sets all three fields. Every field can be
 * replaced afterwards through its setter.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.VideoDetailBean;

public class DemandDetailEvent {
    private VideoDetailBean videoDetailBean;
    private String video_id;
    private boolean isIntroduce;

    public boolean isIntroduce() {
        return isIntroduce;
    }

    public void setIntroduce(boolean introduce) {
        isIntroduce = introduce;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public VideoDetailBean getVideoDetailBean() {
        return videoDetailBean;
    }

    public void setVideoDetailBean(VideoDetailBean videoDetailBean) {
        this.videoDetailBean = videoDetailBean;
    }

    /**
     * Leaves video_id null, so getVideo_id returns null for instances built here until setVideo_id
     * is called.
     */
    public DemandDetailEvent(VideoDetailBean videoDetailBean,boolean isIntroduce) {
        this.videoDetailBean = videoDetailBean;
        this.isIntroduce=isIntroduce;
    }

    public DemandDetailEvent(VideoDetailBean videoDetailBean, String video_id, boolean isIntroduce) {
        this.videoDetailBean = videoDetailBean;
        this.video_id = video_id;
        this.isIntroduce=isIntroduce;
    }
}
