/*
 * Marks a dorm repair as finished through one of two requests and reports each outcome to its own
 * view method as a boolean. dormRepairFinishPre uses dormRepairFinishModel and
 * dormRepairFinishView; answerFinishPre uses answerFinishModel and answerFinishView. On a success
 * response the view gets true and a DormRepairFinishSuccessEvent carrying "1" is posted on the
 * default EventBus for its subscribers. Otherwise only the view hears false. The two callbacks
 * share only the model and view fields.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.DormRepairFinishContract;
import com.torritix.upgraded.event.DormRepairFinishSuccessEvent;
import com.torritix.upgraded.model.DormRepairFinishModelImp;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

public class DormRepairFinishPreImp implements DormRepairFinishContract.DormRepairFinishPre {
    private DormRepairFinishModelImp dormRepairFinishModelImp;
    private DormRepairFinishContract.DormRepairFinishView dormRepairFinishView;
    private Context context;

    public DormRepairFinishPreImp(Context context, DormRepairFinishContract.DormRepairFinishView dormRepairFinishView) {
        this.context = context;
        this.dormRepairFinishView=dormRepairFinishView;
        dormRepairFinishModelImp = new DormRepairFinishModelImp();
    }

    /*宿舍报修完成*/
    @Override
    public void dormRepairFinishPre(Context context, String id) {
        dormRepairFinishModelImp.dormRepairFinishModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String data) {

                    boolean success = GsonUtils.isSuccess(data);
                    // When the response is not a success the view gets false and no event is
                    // posted, as in isFail.
                    if (success) {
                        // The view is called before the event is posted. Since nothing here
                        // catches, a view exception stops the event from going out.
                        dormRepairFinishView.dormRepairFinishView(success);
                        EventBus.getDefault().post(new DormRepairFinishSuccessEvent("1"));
                    } else {
                        dormRepairFinishView.dormRepairFinishView(false);
                    }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A network failure posts no event, so in this class the event is posted only
                    // after a success response.
                    dormRepairFinishView.dormRepairFinishView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 宿舍报修完成-问题已解决
     *
     * @param context 上下文
     * @param id  报修用户id
     */
    @Override
    public void answerFinishPre(Context context, String id) {
        // The variant for a solved problem takes the same id parameter but uses a different model
        // call and reports to answerFinishView.
        dormRepairFinishModelImp.answerFinishModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Same rules as the finish call: no exception handling, and an unsuccessful
                // response gives the view false and posts no event.
                boolean success = GsonUtils.isSuccess(data);
                if (success) {
                    dormRepairFinishView.answerFinishView(success);
                    // Posts the same event type and value as the finish call, so a subscriber
                    // cannot tell from the event which of the two requests produced it.
                    EventBus.getDefault().post(new DormRepairFinishSuccessEvent("1"));
                } else {
                    dormRepairFinishView.answerFinishView(false);
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // answerFinishView receives false here, as for an unsuccessful response.
                    dormRepairFinishView.answerFinishView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
