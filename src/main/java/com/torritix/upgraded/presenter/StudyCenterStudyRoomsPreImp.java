/*
 * Forwards campus_id, course_id and shift_id, in that order, to StudyCenterStudyRoomsModelImp and
 * passes the result to the view. A response accepted by GsonUtils.isSuccess has its "data" field
 * turned into a list of StudyRoomsBean by jsonToList. The view receives null whenever the response
 * is rejected, conversion throws or the request fails. A failed request is also passed to
 * Tools.isFail along with the context given to this call.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.StudyRoomsBean;
import com.torritix.upgraded.contract.StudyCenterStudyRoomsContract;
import com.torritix.upgraded.model.StudyCenterStudyRoomsModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class StudyCenterStudyRoomsPreImp implements StudyCenterStudyRoomsContract.StudyCenterStudyRoomsPre {
    private Context context;
    private StudyCenterStudyRoomsContract.StudyCenterStudyRoomsView studyCenterStudyRoomsView;
    private StudyCenterStudyRoomsModelImp studyCenterStudyRoomsModelImp;

    public StudyCenterStudyRoomsPreImp(Context mcontext, StudyCenterStudyRoomsContract.StudyCenterStudyRoomsView mstudyCenterStudyRoomsView) {
        this.context = mcontext;
        this.studyCenterStudyRoomsView = mstudyCenterStudyRoomsView;
        studyCenterStudyRoomsModelImp = new StudyCenterStudyRoomsModelImp();
    }

    @Override
    public void studyCenterStudyRoomsPre(Context mcontext, String campus_id, String course_id, String shift_id) {
        studyCenterStudyRoomsModelImp.studyCenterStudyRoomsModel(mcontext, campus_id, course_id, shift_id, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Stays null unless both the success check and jsonToList complete, so the view
                // can tell "no rooms data" apart from a list.
                List<StudyRoomsBean> studyRoomsBeanList = null;
                try {
                    // A rejected response skips parsing entirely and falls through to the finally
                    // block with null.
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        studyRoomsBeanList =  GsonUtils.jsonToList(json, StudyRoomsBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // As part of finally, this runs even after a parse exception; anything the
                        // view throws is printed rather than propagated.
                        studyCenterStudyRoomsView.studyCenterStudyRoomsView(studyRoomsBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null is sent to the view first, then the throwable is reported, so a
                    // throwing Tools.isFail cannot stop the view update.
                    studyCenterStudyRoomsView.studyCenterStudyRoomsView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
