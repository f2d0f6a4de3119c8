/*
 * Declares the submission of a rated comment on a repair, identified by the String repair_id,
 * together with a list of image strings and an int star. The view learns the outcome as a Boolean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

import java.util.List;

public interface DormRepairCommentContract {

    interface DormRepairCommentModel{
        void dormRepairCommentModel(Context context, String token, String repair_id, List<String> image,int star, NetCallBack netCallBack);

    }
    interface DormRepairCommentPre{
        void  dormRepairCommentPre(Context context, String token, String repair_id, List<String> image,int star);

    }
    interface DormRepairCommentView{
        void  dormRepairCommentView(Boolean bean);
    }

}
