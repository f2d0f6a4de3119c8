/*
 * Filled by WebVttUtils.parseWebVttHeader and read while styling cues. A rule repeated for the
 * same key is merged into the one stored style, so each map holds at most one entry per class
 * name, cue id or element name.
 */
package com.renvovan.player.utils.webVtt;

import java.util.HashMap;
import java.util.Map;

/**
 * What the WebVTT header defines: the ::cue styles by class or cue id, the style for all cues
 * (mDefaultStyle, null when there is none) and the regions by id.
 */
public class WebVttHeader {

    public VttCssStyle mDefaultStyle;
    public final Map<String, VttCssStyle> mStyles = new HashMap<>();
    public final Map<String, VttRegion> mRegions = new HashMap<>();

    /**
     * The style for a class name or cue id, or null.
     */
    public VttCssStyle getStyle(String id) {
        // A null id gives null without a map lookup.
        return id == null ? null : mStyles.get(id);
    }

    /**
     * The region with this id, or null.
     */
    public VttRegion getRegion(String id) {
        return id == null ? null : mRegions.get(id);
    }

    @Override
    public String toString() {
        return "WebVttHeader{default=" + mDefaultStyle + ", styles=" + mStyles + ", regions=" + mRegions + "}";
    }
}
