/*
 * Binds school news entries to rows with title, praise and comment counts, view count, publish
 * time and a cover image. The first image in the item's list is loaded as the cover, or an empty
 * URL when the list is empty, with the default graphic as placeholder. The praise count carries a
 * left icon chosen by is_praise. Tapping it posts an IsPraiseEvent asking to flip that state; the
 * data is not changed here, so the event handler must update it. Exceptions during binding are
 * printed and the row stays partly filled.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SchoolNewsBean;
import com.torritix.upgraded.event.IsPraiseEvent;
import com.torritix.upgraded.utils.ImageLoadUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SchoolNewItemAdapter extends BaseQuickAdapter<SchoolNewsBean.ListBean, BaseViewHolder> {

    private Context context;

    public SchoolNewItemAdapter(Context context, List<SchoolNewsBean.ListBean> data) {
        super(R.layout.adapter_school_new_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolNewsBean.ListBean item) {
        try {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_thumbs, String.valueOf(item.getPraise_num()));
            helper.setText(R.id.tv_comment, String.valueOf(item.getComment_num()));
            helper.setText(R.id.tv_new_see, item.getBrowsing_history());
            helper.setText(R.id.via, item.getCtime() + "发布");
            // A null image list would throw here and end the bind early through the catch block.
            if (item.getImg().size() > 0) {
                ImageLoadUtils.loadUrlFitX(mContext, (ImageView) helper.getView(R.id.iv_news), item.getImg().get(0), R.mipmap.default_graph, R.mipmap.default_graph);
            } else {
                ImageLoadUtils.loadUrlFitX(mContext, (ImageView) helper.getView(R.id.iv_news), "", R.mipmap.default_graph, R.mipmap.default_graph);
            }
            Drawable drawable;
            // Only exactly 1 counts as praised; any other value shows the empty icon.
            if (1 == item.getIs_praise()) {
                drawable = context.getResources().getDrawable(R.mipmap.icon_new_thumbs);
                // setCompoundDrawables draws a drawable only within its bounds, so they are set
                // first, using the drawable's minimum width and height as its size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_thumbs)).setCompoundDrawables(drawable, null, null, null);
                ((TextView) helper.getView(R.id.tv_thumbs)).setCompoundDrawablePadding(5);
            } else {
                drawable = context.getResources().getDrawable(R.mipmap.icon_new_no_thumbs);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_thumbs)).setCompoundDrawables(drawable, null, null, null);
                ((TextView) helper.getView(R.id.tv_thumbs)).setCompoundDrawablePadding(5);
            }
            helper.getView(R.id.tv_thumbs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type is the wanted new state: 0 removes a praise that is set (is_praise 1),
                    // and 1 for any other value.
                    int type;
                    if (item.getIs_praise() == 1) {
                        type = 0;
                    } else {
                        type = 1;
                    }
                    EventBus.getDefault().post(new IsPraiseEvent(type, item.getId()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
