/*
 * Loads a list of sections for a paper and a data code, and gives the list to the view. The model
 * sends the request. The callback reads the list from two nested fields, each named data, and
 * converts it into QuestionSectionBean items. A failed check, a parse exception or a network
 * failure all reach the view as null rather than as an empty list.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.QuestionSectionBean;
import com.torritix.upgraded.contract.QuestionSectionContract;
import com.torritix.upgraded.model.QuestionSectionModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class QuestionSectionPreImp implements QuestionSectionContract.QuestionSectionPre {

    private Context context;
    private QuestionSectionContract.QuestionSectionView questionSectionView;
    private QuestionSectionModelImp questionSectionModelImp;

    public QuestionSectionPreImp(Context context, QuestionSectionContract.QuestionSectionView questionSectionView) {
        this.context = context;
        this.questionSectionView = questionSectionView;
        questionSectionModelImp = new QuestionSectionModelImp();
    }

    @Override
    public void questionSectionPre(Context context, String paperID, String dataCode) {
        questionSectionModelImp.questionSectionModel(context, paperID, dataCode, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null, rather than an empty list, is what the view gets for any failure, so the
                // view can tell "no result" apart from an empty result.
                List<QuestionSectionBean> list = null;
                try {
                    // The list sits one level deeper than in the other replies: the data field is
                    // read, then the data field inside it. For a reply shaped like data: { data: [
                    // … ] }, the inner array is what becomes the list.
                    if (GsonUtils.isSuccess(result))
                        list = GsonUtils.jsonToList(GsonUtils.getJsonStr(GsonUtils.getJsonStr(result, "data"), "data"), QuestionSectionBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        questionSectionView.questionSectionView(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The network failure is reported as null before Tools.isFail runs; both share
                    // one try.
                    questionSectionView.questionSectionView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
