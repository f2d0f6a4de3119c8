/*
 * Binds menu resource groups into rows with an indented type name and a lesson count. It then sets
 * two badges according to menu_id, which is set through setMenu_id. For menu 1 the waiting badge
 * shows the unwatched count when it is above zero, for menu 4 both badges are hidden, and for menu
 * 5 the live badge follows is_live. Any other value, including the default 0, leaves badge
 * visibility as the layout or an earlier bind left it.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MenuEnterBean;

import java.util.List;

public class GeneralListAdapter extends BaseQuickAdapter<MenuEnterBean.ResourceBean, BaseViewHolder> {

    private Context context;

    private int menu_id;

    public GeneralListAdapter(Context context, @Nullable List<MenuEnterBean.ResourceBean> data) {
        super(R.layout.adapter_general_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEnterBean.ResourceBean item) {
        try {
            helper.setText(R.id.tv_title, "      " + item.getLesson_type_name());
            // A count of 12 gives "共12节".
            helper.setText(R.id.tv_interval, "共" + item.getCount() + "节");
            ImageView imageView = helper.getView(R.id.iv_title);
            if (1 == menu_id) {
                // A not_view of 3 shows "待观看X3"; zero or a negative value hides the badge.
                if(item.getNot_view()>0){
                    helper.setVisible(R.id.tv_wait_see,true);
                    helper.setText(R.id.tv_wait_see,"待观看X"+item.getNot_view());
                }else {
                    helper.setVisible(R.id.tv_wait_see,false);
                }
                // Menu 1 never shows the live badge, whatever is_live holds.
                helper.setVisible(R.id.tv_live,false);
            } else if (4 == menu_id) {
                helper.setVisible(R.id.tv_wait_see,false);
                helper.setVisible(R.id.tv_live,false);
            } else if (5 == menu_id) {
                helper.setVisible(R.id.tv_wait_see,false);
               if(item.isIs_live()){
                   helper.setVisible(R.id.tv_live,true);
               }else {
                   helper.setVisible(R.id.tv_live,false);
               }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes effect on the next bind; rows already on screen keep their badges until they are
     * rebound.
     */
    public void setMenu_id(int menu_id) {
        this.menu_id=menu_id;
    }
}
