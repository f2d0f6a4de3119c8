/*
 * A Toolbar with a centred single-line title, a red right-hand text item and an optional left back
 * button, all built as child views. initViews adds the title and the red item at construction.
 * setBack inflates the back view on first use and afterwards only swaps its icon and click
 * handler. setRightMeunItem adds a blue right item and hides the red one. setRightTextClick binds
 * the blue item only if it already exists, so it must run after setRightMeunItem for that item to
 * respond.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.utils.Tools;

public class TitleView extends Toolbar {

    private Context mContext;

    private View top_View;

    // The back button: the icon with the word 返回 on it (R.layout.view_title_back), added once.
    private View backView;

    private TextView commonTitleTv,rightMeunItemTv,rightMeunItem;

    public TitleView(Context context) {
        super(context);
        inits(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inits(context);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inits(context);
    }


    private void inits(Context context) {
        mContext = context;
        initViews();
    }

    private void initViews() {
        commonTitleTv = new TextView(mContext);
        commonTitleTv.setTextColor(getResources().getColor(R.color.color_333333));
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        commonTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.common_text_size_moreBig));
        // Limited to 10 ems on one line with an end ellipsis, so a long title is cut off instead
        // of growing into the side items.
        commonTitleTv.setMaxEms(10);
        commonTitleTv.setMaxLines(1);
        commonTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(commonTitleTv, layoutParams);

        rightMeunItemTv = new TextView(mContext);
        rightMeunItemTv.setTextColor(Color.parseColor("#F33B3B"));
        rightMeunItemTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.common_text_size_middle));
        rightMeunItemTv.setMaxEms(10);
        rightMeunItemTv.setMaxLines(1);
        rightMeunItemTv.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 15 dp is converted to pixels to keep the item off the right edge.
        params.rightMargin = Tools.dip2px(mContext,15);
        params.gravity = Gravity.END;
        addView(rightMeunItemTv, params);

    }

    // 设置返回箭头作为左侧的菜单
    public void setBackArrow() {
        // The back arrow assumes the context is a MyBaseActivity; any other context throws
        // ClassCastException on tap.
        setBack(R.mipmap.icon_common_back, new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyBaseActivity) mContext).finish();
            }
        });

    }

    /**
     * Same as setBackArrow but with the sign_in_back icon; it also finishes the context by casting
     * it to MyBaseActivity.
     */
    public void setNewBackArrow() {
        setBack(R.mipmap.sign_in_back, new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyBaseActivity) mContext).finish();
            }
        });
    }

    /**
     * Because this overload takes a String, Java picks it over Toolbar's CharSequence version for
     * String arguments, so the text goes to commonTitleTv; null or empty input keeps the current
     * title.
     */
    public void setTitle(String title) {
        if(!TextUtils.isEmpty(title)){
            commonTitleTv.setText(title);
        }
    }

    // 设置右侧文字菜单
    public void setRightMeunItemTv(String itemName) {
        if (!TextUtils.isEmpty(itemName)) {
            rightMeunItemTv.setText(itemName);
        }
    }

    /**
     * color must be a value Color.parseColor accepts, such as "#F33B3B", or it throws; an empty
     * itemName skips both the colour change and the text change.
     */
    public void setRightMeunItemTv(String itemName,String color) {
        if (!TextUtils.isEmpty(itemName)) {
            rightMeunItemTv.setTextColor(Color.parseColor(color));
            rightMeunItemTv.setText(itemName);
        }
    }

    // 设置右侧文字菜单
    public void setRightMeunItem(String itemName) {
        // Each non-empty call creates and adds another blue TextView and repoints rightMeunItem at
        // it, while the red item is hidden.
        if (!TextUtils.isEmpty(itemName)) {
            rightMeunItem = new TextView(mContext);
            rightMeunItem.setTextColor(Color.parseColor("#00ABFE"));
            rightMeunItem.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.common_text_size_big));
            rightMeunItem.setMaxEms(10);
            rightMeunItem.setMaxLines(1);
            rightMeunItem.setEllipsize(TextUtils.TruncateAt.END);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = Tools.dip2px(mContext,15);
            params.gravity = Gravity.END;
            setRightMeunItemTvVisiable(false);
            rightMeunItem.setText(itemName);
            addView(rightMeunItem, params);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden red item takes up no space next to the blue one.
     */
    public void setRightMeunItemTvVisiable(boolean isVisiable){
        if(isVisiable){
            rightMeunItemTv.setVisibility(VISIBLE);
        }else {
            rightMeunItemTv.setVisibility(GONE);
        }
    }

    /**
     * Sends resource ids to commonTitleTv instead of the built-in toolbar title; there is no empty
     * check, so an unknown id throws.
     */
    @Override
    public void setTitle(int title) {
        commonTitleTv.setText(title);
    }

    /**
     * The listener is checked for null only at tap time, so passing null turns both items into
     * taps that do nothing.
     */
    public void setRightTextClick(final OnRightTextClickListener onRightTextClickListener){
        rightMeunItemTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRightTextClickListener != null){
                    onRightTextClickListener.onRightTextClick();
                }
            }
        });

        if(rightMeunItem != null){
            rightMeunItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRightTextClickListener != null){
                        onRightTextClickListener.onRightTextClick();
                    }
                }
            });
        }
    }


    // 设置返回箭头作为左侧的菜单
    public void setBackArrow(final OnBackListener listener) {
        setBack(R.mipmap.icon_common_back, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a non-null listener is required.
                listener.onBack();
            }
        });
    }


    // 左侧的返回按钮: 图标上写着返回
    private void setBack(int icon, OnClickListener listener) {
        // The back view is inflated without attaching and added once with START gravity; later
        // calls reuse it, so switching between back variants only changes the icon and the
        // handler.
        if (backView == null) {
            backView = LayoutInflater.from(mContext).inflate(R.layout.view_title_back, this, false);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.START;
            addView(backView, params);
        }
        ((ImageView) backView.findViewById(R.id.iv_title_back)).setImageResource(icon);
        backView.setOnClickListener(listener);
    }

    public interface OnBackListener {
        void onBack();
    }

    public interface OnRightTextClickListener {
        void onRightTextClick();
    }




}
