/*
 * Presenter for the chapter exercise screen that runs two requests through one
 * ChapterExercisesModelImp: loading exercises and posting a paper. Each success callback checks
 * the response, pulls out its "data" object and converts it into a bean. The view then gets
 * exactly one result, the bean or null. A null stands equally for a transport error, a non-success
 * response or a parsing exception, so the view cannot tell these apart.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ChapterExercisesBean;
import com.torritix.upgraded.bean.PaperPostBean;
import com.torritix.upgraded.contract.ChapterExercisesContract;
import com.torritix.upgraded.model.ChapterExercisesModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.HashMap;

/**
 * 章节-专区-练习页面
 */
public class ChapterExercisesPreImp implements ChapterExercisesContract.ChapterExercisesPre {

    /**
     * Kept from the constructor, but the callbacks use the context argument of each request method
     * instead, which shadows this field.
     */
    private Context context;
    private ChapterExercisesContract.ChapterExercisesView chapterExercisesView;
    private ChapterExercisesModelImp exercisesModelImp;

    public ChapterExercisesPreImp(Context context, ChapterExercisesContract.ChapterExercisesView chapterExercisesView){
        this.context = context;
        this.chapterExercisesView = chapterExercisesView;
        exercisesModelImp = new ChapterExercisesModelImp();
    }


    @Override
    public void exercisesPre(Context context, HashMap headMap, HashMap paramsMap,
                             String chapterId, long limit, String id) {
        // The header and parameter maps, chapterId, limit and id go to the model unchanged; the
        // model builds the request from them.
        exercisesModelImp.exercisesModel(context, headMap, paramsMap, chapterId, limit, id, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Stays null unless both the success check and the bean conversion finish, so the
                // finally block reports null for any earlier failure.
                ChapterExercisesBean chapterExercisesBean = null;
                try {
                    if(GsonUtils.isSuccess(s)){
                        String dataString = GsonUtils.getJsonStr(s, "data");
                        chapterExercisesBean = GsonUtils.getJsonBean(dataString, ChapterExercisesBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        chapterExercisesView.exercisesView(chapterExercisesBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    chapterExercisesView.exercisesView(null);
                    // Reached only when exercisesView(null) returns normally, since both calls
                    // share one try.
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void paperPostPre(Context context, HashMap headMap, HashMap paramsMap, String authorization, long examId) {
        // Uses the same success check, data extraction and bean conversion as exercisesPre, but
        // passes authorization and examId to the model and reports through paperPostView.
        exercisesModelImp.paperPostModel(context, headMap, paramsMap, authorization, examId, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                PaperPostBean paperPostBean = null;
                try {
                    if (GsonUtils.isSuccess(s)){
                        String dataString = GsonUtils.getJsonStr(s, "data");
                        paperPostBean = GsonUtils.getJsonBean(dataString, PaperPostBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        chapterExercisesView.paperPostView(paperPostBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null before Tools.isFail handles the throwable, the same null
                    // a non-success response produces.
                    chapterExercisesView.paperPostView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
