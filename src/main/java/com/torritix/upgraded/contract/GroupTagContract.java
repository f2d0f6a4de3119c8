/*
 * Group tag roles: the presenter needs only a Context, the model takes that Context plus a
 * NetCallBack, and the view accepts the GroupTagBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GroupTagBean;

import java.util.List;

/**
 * Description : 学习心得分类
 */
public interface GroupTagContract {
    interface GroupTagView{
        void groupTagView(List<GroupTagBean> groupTagBeans);
    }
    interface GroupTagModel{
        void groupTagModel(Context context , NetCallBack netCallBack);
    }
    interface GroupTagPre{
        void groupTagPre(Context context);
    }
}
