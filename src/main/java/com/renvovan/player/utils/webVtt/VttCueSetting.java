/*
 * Holds the parsed cue settings. Every value starts unset, and the parser replaces the
 * WebVttAutoValue objects instead of changing them. Each setting it reads therefore overwrites the
 * default, and a later token with the same name overwrites an earlier one.
 */
package com.renvovan.player.utils.webVtt;

/**
 * The settings after the timing of a cue ("line:80% position:50%,center size:60% align:start
 * region:r1"). hasSettings is false when the cue has none; unset values stay 0 / AUTO / INVALID.
 */
public class VttCueSetting {

    /**
     * INVALID is the value when no alignment was given or the word was not recognised.
     */
    public enum WebVttAlign {
        INVALID, START, CENTER, END, LEFT, RIGHT
    }

    public enum WebVttValueType {
        /**
         * "auto" or not given.
         */
        AUTO,
        PERCENTAGE,
        /**
         * A line number: one line is 5.33% of the video height.
         */
        LINE_NUMBER,
        PX
    }

    /**
     * A number with its unit, or AUTO.
     */
    public static class WebVttAutoValue {
        /**
         * There are no setters, so a value is fixed once it is made.
         */
        private float value;
        private WebVttValueType type;

        public WebVttAutoValue() {
            this(0, WebVttValueType.AUTO);
        }

        public WebVttAutoValue(float value, WebVttValueType type) {
            this.value = value;
            this.type = type;
        }

        public float getValue() {
            return value;
        }

        public WebVttValueType getType() {
            return type;
        }

        @Override
        public String toString() {
            // An AUTO value prints as "auto" whatever number it holds.
            return type == WebVttValueType.AUTO ? "auto" : value + " " + type;
        }
    }

    /**
     * Turned on by any recognised setting, even one whose value could not be read, e.g.
     * "line:abc".
     */
    public boolean hasSettings = false;
    /**
     * Region id, "" when none.
     */
    public String region = "";
    public WebVttAutoValue line = new WebVttAutoValue();
    public WebVttAlign lineAlign = WebVttAlign.INVALID;
    public WebVttAutoValue position = new WebVttAutoValue();
    public WebVttAlign positionAlign = WebVttAlign.INVALID;
    /**
     * A plain number is read as a percentage here, e.g. size:60 is 60%.
     */
    public WebVttAutoValue size = new WebVttAutoValue();
    public WebVttAlign align = WebVttAlign.INVALID;

    @Override
    public String toString() {
        return "VttCueSetting{hasSettings=" + hasSettings + ", region=" + region
                + ", line=" + line + "," + lineAlign
                + ", position=" + position + "," + positionAlign
                + ", size=" + size + ", align=" + align + "}";
    }
}
