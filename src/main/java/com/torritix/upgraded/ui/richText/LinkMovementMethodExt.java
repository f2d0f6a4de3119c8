/*
 * Extends LinkMovementMethod to catch down and up touches that land on a span of the configured
 * class. The touch point becomes a text offset, and the spans of that class at the offset are
 * collected. On up they are wrapped in a MessageSpan and sent to the handler. Both down and up
 * over such a span are consumed, so link handling never sees them.
 */
package com.torritix.upgraded.ui.richText;

import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that also reports taps on spans of one class (e.g. ImageSpan): on release
 * over such spans it sends the handler a Message with what -1 and a MessageSpan whose obj is the
 * array of those spans. Other touches go to LinkMovementMethod (clickable links).
 */
public class LinkMovementMethodExt extends LinkMovementMethod {
    /**
     * Receives the what -1 messages; obtainMessage is called on it directly, so it must not be
     * null.
     */
    private Handler handler;
    /**
     * Class passed to getSpans; spans of any other class are not reported.
     */
    private Class<?> spanClass;

    /**
     * Private: instances come only from getInstance.
     */
    private LinkMovementMethodExt(Handler handler, Class<?> spanClass) {
        this.handler = handler;
        this.spanClass = spanClass;
    }

    /**
     * A new instance per call, so each text view reports to its own handler.
     */
    public static MovementMethod getInstance(Handler handler, Class<?> spanClass) {
        return new LinkMovementMethodExt(handler, spanClass);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // Touch point into layout coordinates, minus padding and plus scroll. Example: x 120
            // with 16 px left padding and no scroll is 104.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // Before the first layout there is nothing to hit, and the event goes straight to
            // LinkMovementMethod.
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                // A tap beside the end of a line is not a tap on the line's last span.
                if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                    // Offset of the character nearest x; getSpans with start equal to end returns
                    // the spans touching that offset.
                    int off = layout.getOffsetForHorizontal(line, x);
                    Object[] spans = buffer.getSpans(off, off, spanClass);
                    if (spans.length != 0) {
                        // Down is only consumed; the message goes out on up, once per tap.
                        if (action == MotionEvent.ACTION_UP) {
                            MessageSpan messageSpan = new MessageSpan();
                            messageSpan.setObj(spans);
                            // obtainMessage sets this handler as target, and sendToTarget posts to
                            // it.
                            Message message = handler.obtainMessage();
                            message.what = -1;
                            message.obj = messageSpan;
                            message.sendToTarget();
                        }
                        return true;
                    }
                }
            }
        }
        // Moves, cancels and touches outside such spans keep the normal link behaviour.
        return super.onTouchEvent(widget, buffer, event);
    }
}
