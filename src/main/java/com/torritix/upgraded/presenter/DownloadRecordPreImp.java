/*
 * Presenter for the download-record screen: it forwards list and delete requests to
 * DownloadRecordModelImp and turns each NetCallBack outcome into a call on the view. A listing
 * reply is parsed from its data field into a list of DownloadRecordBean, and a delete reply
 * becomes the marker string "1". A rejected reply, a parse error or a network failure reaches the
 * view as null instead.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.DownloadRecordBean;
import com.torritix.upgraded.contract.DownloadRecordContract;
import com.torritix.upgraded.model.DownloadRecordModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class DownloadRecordPreImp implements DownloadRecordContract.DownloadRecordPre {
    private Context context;
    private DownloadRecordContract.DownloadRecordView downloadRecordView;
    /**
     * Created in the constructor, so every request made through this presenter shares one model
     * instance.
     */
    private DownloadRecordModelImp downloadRecordModelImp;

    public DownloadRecordPreImp(Context context,DownloadRecordContract.DownloadRecordView downloadRecordView){
        this.context = context;
        this.downloadRecordView = downloadRecordView;
        downloadRecordModelImp = new DownloadRecordModelImp();
    }
    @Override
    public void downloadRecordPre(Context context, int id) {

        downloadRecordModelImp.downloadRecordModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                // Stays null unless the reply passes GsonUtils.isSuccess and its data parses; the
                // finally block hands whatever it holds to the view, so the view is still called
                // when parsing throws.
                List<DownloadRecordBean> list = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                        list = GsonUtils.jsonToList(GsonUtils.getJsonStr(res,"data"),DownloadRecordBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        downloadRecordView.downloadRecordView(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // The view is told first, and if it throws, Tools.isFail is skipped because
                    // both calls share one try block.
                    downloadRecordView.downloadRecordView(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }

    @Override
    public void downloadDeletePre(Context context, String key) {
        downloadRecordModelImp.downloadDeleteModel(context, key, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
               // Delete replies carry no parsed data: a passing reply yields "1" and anything else
               // leaves null.
               String bean = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                       bean = "1";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        downloadRecordView.downloadDeleteView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    downloadRecordView.downloadDeleteView(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }
            }
        });
    }
}
