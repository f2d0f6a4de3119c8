/*
 * One region's values as read from the header; parseRegionBlock overwrites only the values it can
 * read, so the rest keep these defaults.
 */
package com.renvovan.player.utils.webVtt;

/**
 * A REGION block of the WebVTT header: an area of the video cues can be placed in. Width and the
 * anchors are percentages; the defaults are those of the WebVTT format.
 */
public class VttRegion {

    public String id = "";
    /**
     * Width in percent of the video width.
     */
    public float width = 100;
    /**
     * Height in lines.
     */
    public float lines = 3;
    /**
     * The region anchor is the point of the region, in percent of its own size, that is pinned to
     * the viewport anchor, in percent of the video; 0,100 is the bottom-left corner.
     */
    public float regionAnchorX = 0;
    public float regionAnchorY = 100;
    public float viewportAnchorX = 0;
    public float viewportAnchorY = 100;

    @Override
    public String toString() {
        return "VttRegion{id=" + id + ", width=" + width + ", lines=" + lines
                + ", regionAnchor=" + regionAnchorX + "," + regionAnchorY
                + ", viewportAnchor=" + viewportAnchorX + "," + viewportAnchorY + "}";
    }
}
