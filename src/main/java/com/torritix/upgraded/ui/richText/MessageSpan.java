/*
 * Carries one untyped value; getObj returns what setObj stored, null before that.
 */
package com.torritix.upgraded.ui.richText;

/**
 * Payload of a tap message sent by LinkMovementMethodExt: obj is the array of spans under the tap.
 */
public class MessageSpan {
    private Object obj;

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
