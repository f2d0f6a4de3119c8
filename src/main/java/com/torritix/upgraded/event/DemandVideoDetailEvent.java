/*
 * Mutable holder of three values that can be built in one step or empty and then filled by
 * setters. A reader sees whatever was last set, with no check that all three were given. The two
 * constructors share no code, so each sets the fields on its own.
 */
package com.torritix.upgraded.event;

/**
 * The video id, its title and whether it is the introduction video. The no-argument constructor
 * leaves all three unset until the setters are called.
 */
public class DemandVideoDetailEvent {
    private String id;
    private String videoTitle;
    /**
     * Starts false when the no-argument constructor is used, until setIntroduce is called.
     */
    private boolean isIntroduce;

    public DemandVideoDetailEvent() {
    }

    public DemandVideoDetailEvent(String id, String videoTitle, boolean isIntroduce) {
        this.id = id;
        this.videoTitle = videoTitle;
        this.isIntroduce = isIntroduce;
    }

    public String getId() {
        return id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public boolean isIntroduce() {
        return isIntroduce;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setIntroduce(boolean introduce) {
        this.isIntroduce = introduce;
    }
}
