/*
 * Loads one page of postgraduate courses through a PostgraduateCourseModelImp and gives the view a
 * list of ResearchClassBean. The view gets null instead when the check fails, when parsing throws
 * or when the request errors. The list sits two levels deep in the response, so parsing reads a
 * data field twice before converting.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ResearchClassBean;
import com.torritix.upgraded.contract.PostgraduateCourseContract;
import com.torritix.upgraded.model.PostgraduateCourseModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class PostgraduateCoursePreImp implements PostgraduateCourseContract.PostgraduateCoursePre {

    private PostgraduateCourseContract.PostgraduateCourseView postgraduateCourseView;
    private Context context;
    private PostgraduateCourseModelImp postgraduateCourseModelImp;

    public PostgraduateCoursePreImp(Context context, PostgraduateCourseContract.PostgraduateCourseView postgraduateCourseView) {
        this.context = context;
        this.postgraduateCourseView = postgraduateCourseView;
        postgraduateCourseModelImp = new PostgraduateCourseModelImp();
    }

    @Override
    public void postgraduateCoursePre(Context context, int courseType, int pageNo, int pageSize) {
        // courseType, pageNo and pageSize reach the model unchecked, so a zero or negative page
        // number is sent as given.
        postgraduateCourseModelImp.postgraduateCourseModel(context, courseType, pageNo, pageSize, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                List<ResearchClassBean> mResearchClassBean = null;

                try {

                    boolean isSuccess = GsonUtils.isSuccess(result);
                    if(isSuccess){

                        String data = GsonUtils.getJsonStr(result,"data");
                        // The outer data value holds its own data field with the array. For a
                        // response {"data":{"data":[{...}]}}, the first read yields
                        // {"data":[{...}]} and this read yields [{...}]. If either read or the
                        // conversion throws, the catch leaves the list null.
                        String list = GsonUtils.getJsonStr(data,"data");
                        mResearchClassBean = GsonUtils.jsonToList(list, ResearchClassBean.class);
                    }

                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {

                    try{

                        // Runs from finally, so the view always gets the outcome of this callback,
                        // even when parsing failed.
                        postgraduateCourseView.postgraduateCourseView(mResearchClassBean);

                    }catch (Exception ex){

                        ex.printStackTrace();
                    }
                }

            }

            @Override
            public void isFail(Throwable e) {

                try {

                    postgraduateCourseView.postgraduateCourseView(null);
                    // Uses the captured method parameter context, and is reached only if the view
                    // call does not throw.
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }

            }
        });

    }

}
