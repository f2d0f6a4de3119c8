/*
 * Loads group tags through GroupTagModelImp and delivers them to a GroupTagView. groupTagPre takes
 * only a Context and starts the request. The callback converts the response's "data" array into
 * GroupTagBean objects. Each callback calls the view once, passing null when the response is
 * unsuccessful, cannot be parsed, or the request fails.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GroupTagBean;
import com.torritix.upgraded.contract.GroupTagContract;
import com.torritix.upgraded.model.GroupTagModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GroupTagPreImp implements GroupTagContract.GroupTagPre {
    private GroupTagContract.GroupTagView groupTagView;
    private Context context;
    private GroupTagModelImp groupTagModelImp;

    public GroupTagPreImp(Context context, GroupTagContract.GroupTagView groupTagView) {
        this.context = context;
        this.groupTagView = groupTagView;
        groupTagModelImp = new GroupTagModelImp();
    }

    @Override
    public void groupTagPre(final Context context) {
        groupTagModelImp.groupTagModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // Null unless both the success check and list conversion complete.
                List<GroupTagBean> groupTagBeans = null;
                try {
                    if (GsonUtils.isSuccess(str)) {
                        // Any exception from getJsonStr or jsonToList skips the assignment and
                        // leaves the list null.
                        groupTagBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(str, "data"), GroupTagBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Always reached after the success branch. Exceptions from the view are
                        // printed so they stay in this callback.
                        groupTagView.groupTagView(groupTagBeans);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // The view receives null first. If it throws, Tools.isFail does not run
                    // because both calls share this try.
                    groupTagView.groupTagView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
