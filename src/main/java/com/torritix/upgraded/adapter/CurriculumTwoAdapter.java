/*
 * Fills one home-feed row with paired outline views. After clearing the row's LinearLayout, it
 * walks the item's index list and collects entries into a two-slot buffer. Each time the buffer is
 * full, it creates a CustomCurriculumTwoView for the pair, appends it at full width and empties
 * the buffer. Views are built only when the list has an even, nonzero size; an odd size leaves the
 * cleared container empty.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeCommonBean;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.ui.view.CustomCurriculumTwoView;

import java.util.ArrayList;
import java.util.List;

public class CurriculumTwoAdapter implements CustomHomeAdapterInterface {

    @Override
    public void convert(BaseViewHolder helper, HomeCommonBean homeCommonBean, Context context) {
        // A null list throws here and is swallowed by the catch below, leaving the container
        // empty.
        try {
            // A recycled holder still holds the rows of its earlier item.
            ((LinearLayout) helper.getView(R.id.ll_curriculum_two)).removeAllViews();
            //偶数时
            if (homeCommonBean.getHomeIndexBean() != null
                    && homeCommonBean.getHomeIndexBean().getList().size() > 0
                    && homeCommonBean.getHomeIndexBean().getList().size() % 2 == 0) {

                // 两个为一组
                List<HomeIndexBean.ListBeanXXX.ListBeanXX> listBeanXXES = new ArrayList<>();
                // Example: four entries give two views, built from entries 0–1 and 2–3. Because of
                // the even-size check, the buffer is never left holding a single entry after the
                // loop.
                for (int i = 0; i < homeCommonBean.getHomeIndexBean().getList().size(); i++) {
                    listBeanXXES.add(homeCommonBean.getHomeIndexBean().getList().get(i));
                    if (listBeanXXES.size() == 2) {
                        CustomCurriculumTwoView customCurriculumTwoView = new CustomCurriculumTwoView(context);
                        customCurriculumTwoView.setData(
                                listBeanXXES.get(0),
                                listBeanXXES.get(1));
                        ((LinearLayout) helper.getView(R.id.ll_curriculum_two)).addView(customCurriculumTwoView);
                        // The params are set after addView and give the pair view the container's
                        // full width and a height that wraps its content.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        customCurriculumTwoView.setLayoutParams(layoutParams);

                        // Clearing the buffer is enough because setData was handed the two
                        // elements themselves, not the buffer.
                        listBeanXXES.clear();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
