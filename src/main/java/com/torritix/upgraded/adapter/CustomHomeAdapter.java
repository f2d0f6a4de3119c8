/*
 * Renders the home feed as a multi-type list, where each item's type code selects both a layout
 * and a binder. init registers eight type codes, each with a layout resource and a matching
 * CustomHomeAdapterInterface binder. convert looks up the binder for the item's type and delegates
 * to it with the context stored at construction. Each binder is created once per adapter and is
 * shared by every row of its type.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeCommonBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomHomeAdapter extends BaseMultiItemQuickAdapter<HomeCommonBean, BaseViewHolder> {

    /**
     * Keys must be the same codes that are passed to addItemType, so that an inflated layout finds
     * its binder.
     */
    private Map<Integer, CustomHomeAdapterInterface> mConverts = new HashMap<>();
    private Context mContext;

    public CustomHomeAdapter(List<HomeCommonBean> data, Context context) {
        super(data);
        mContext = context;
        init();
    }

    private void init() {
        addItemType(1004, R.layout.item_curriculum_one);     //老师线
        addItemType(1005, R.layout.item_curriculum_two);     //大纲线
        addItemType(1002, R.layout.item_image_big);//大图资讯
        addItemType(1001, R.layout.item_image_small); // 小图资讯
        addItemType(1007, R.layout.item_elite_open_class);      //直播
        addItemType(1003, R.layout.item_type_space);       //空白
        addItemType(1008, R.layout.item_recommended_courses); // 推荐课程
        addItemType(1009, R.layout.item_image_medium); //中图资讯

        mConverts.put(1004, new CurriculumOneAdapter());
        mConverts.put(1005, new CurriculumTwoAdapter());
        mConverts.put(1002, new TypeImageBigAdapter());
        mConverts.put(1001, new TypeImageSmallAdapter());
        mConverts.put(1007, new TypeLiveAdapter());
        mConverts.put(1003, new TypeSpaceAdapter());
        mConverts.put(1008, new RecommendedCoursesAdapter());
        mConverts.put(1009, new TypeImageMidAdapter());
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {
        // getItemType decides the binder, so each HomeCommonBean must carry one of the registered
        // codes.
        CustomHomeAdapterInterface convert = mConverts.get(item.getItemType());
        // A type with no registered binder is skipped, and its inflated layout stays unbound.
        if (convert != null) {
            convert.convert(helper, item, mContext);
        }
    }
}
