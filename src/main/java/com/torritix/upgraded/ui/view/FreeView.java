/*
 * An image view the user can drag around the screen while it still reports taps. onMeasure records
 * the view size and the screen bounds. onTouchEvent moves the view with layout() on each move
 * event and clamps it inside those bounds, and isDrag tells callers afterwards whether the last
 * gesture moved it.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.torritix.upgraded.utils.UiUtil;

public class FreeView extends AppCompatImageView {
    /**
     * Reset on each finger-down and set once a move passes the 3 px threshold. A click handler can
     * read it through isDrag() to ignore drags.
     */
    private boolean isDrag = false;
    private float downX, downY;
    private int width, height;
    private int maxWidth,maxHeight;

    private Context context;

    public FreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();//获取拖动view的宽高
        height = getMeasuredHeight();

        maxWidth = UiUtil.getMaxWidth(context); //获取屏幕宽高
        // The bottom bound is the screen height less the status bar height. For example, 1920 − 72
        // gives a limit of 1848 px.
        maxHeight = UiUtil.getMaxHeight(context)-getStatusBarHeight();
    }
    /**
     * 获取status bar的高度
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }
    /***
     * 获取虚拟按键的高度，不存在虚拟按键时返回0
     */
    public int getNavigationBarHeight() {
        // Returns 0 when the system has no config_showNavigationBar resource. When that resource
        // exists, the height dimension is returned whatever the boolean's value is.
        int result = 0;
        //从系统的资源中读取“config_showNavigationBar”，资源不存在时ID为0
        int resourceId = getResources().getIdentifier("config_showNavigationBar", "bool", "android"); //如果有虚拟按键，则存在该资源
        if (resourceId != 0) {
            int resourceId1 = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            //获取虚拟按键的高度
            result = context.getResources().getDimensionPixelSize(resourceId1);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * return 如果为true,代表view处理该事件，如果为false,当前view不处理该事件
         */
        super.onTouchEvent(event);
        if (!isEnabled())
            return false;//当前对象是否可以点击
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://手指按下的时候
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE://手指移动的时候
                // getX is relative to this view, and the view is re-laid out under the finger, so
                // downX stays the grab point. With left at 100 and a press at x 20, a move to x 30
                // gives moveX 10 and puts left at 110, after which the finger is again at x 20.
                float moveX = event.getX() - downX;//X的移动距离(相对于没移动的距离)
                float moveY = event.getY() - downY;//Y的移动距离(相对于没移动的距离)
                // Movement of 3 px or less on both axes leaves the view where it is; it counts as
                // a tap only if the gesture never moved further.
                if (Math.abs(moveX) > 3.0F || Math.abs(moveY) > 3.0F) {
                    isDrag = true;
                }else{
                    break;
                }
                int l = (int) (getLeft() + moveX); //获取移动后的绝对像素
                int r = l + width;
                int t = (int) (getTop() + moveY);
                int b = t + height;

                if (l < 0) {   //超出屏幕左侧
                    l = 0;
                    r = l + width;
                }else if (r > maxWidth) { //超出屏幕右侧
                    r = maxWidth;
                    l = maxWidth - width;
                }
                if (t < 0) {   //超过顶部
                    t = 0;
                    b = t + height;
                }else if (b > maxHeight) { //超过底部
                    b = maxHeight;
                    t = b - height;
                }
                layout(l, t, r, b);  //左、上、右、下的位置
                break;
            case MotionEvent.ACTION_UP://手指离开的时候
                setPressed(false);
                break;
            case MotionEvent.ACTION_CANCEL://被父类拦截时会调用这里
                setPressed(false);
                break;
            default:
                break;
        }
        // Returning true for every event while enabled keeps this view the target of the rest of
        // the gesture.
        return true;
    }
}
