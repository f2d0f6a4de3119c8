/*
 * Shows one question item inside the learning flow. The item arrives as a Parcelable in the
 * fragment arguments, and initParams copies it into questionDetailBean. The annotated view fields
 * are filled by the matching binding class once the layout from bindLayout is inflated. A Handler
 * field receives click messages from rich-text spans and turns an image click into a full-screen
 * image screen. The hooks initView, doBusiness and widgetClick have empty bodies, so nothing in
 * this class writes data into the bound views.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ResourceDetailBean;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.richText.MessageSpan;
import com.torritix.upgraded.ui.view.RatingStar;

import java.util.ArrayList;

/**
 * 问题列表下面一级对应界面
 */

public class QuestionBankNextFragment extends MyBaseFragment {

    /**
     * Each view field is package-private and annotated so the binding class in the same package
     * can assign it by id; the fields are null before binding and again after unbind.
     */
    @BindView(R.id.id_rich_tv)
    FlexibleRichTextView idRichTv;
    @BindView(R.id.tv_imageText)
    TextView tvImageText;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_add_pictures)
    LinearLayout llAddPictures;
    @BindView(R.id.cd_add_pictures)
    CardView cdAddPictures;
    @BindView(R.id.ll_option_question)
    LinearLayout llOptionQuestion;
    @BindView(R.id.ll_completion)
    LinearLayout llCompletion;
    @BindView(R.id.RatingStar)
    RatingStar RatingStar;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_sure_answer)
    TextView tvSureAnswer;
    @BindView(R.id.rich_sure_answer)
    FlexibleRichTextView richSureAnswer;
    @BindView(R.id.tv_sure_analysis)
    TextView tvSureAnalysis;
    @BindView(R.id.id_rich_analysis)
    FlexibleRichTextView idRichAnalysis;
    @BindView(R.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R.id.sv_non_material_questions)
    NestedScrollView svNonMaterialQuestions;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set only by initParams from the "itemsBean" key; it stays null when there are no arguments
     * or when they hold only the string keys of the other factory.
     */
    private ResourceDetailBean.ItemsBean questionDetailBean;
    private boolean isShowAnalysis; //判断是否展示出解析 默认没有
    private boolean isCollect; //判断是否收藏，默认不收藏


    /**
     * Stores each argument as a string in the arguments Bundle under the keys shown, so the values
     * survive fragment recreation together with the rest of the arguments.
     */
    public static QuestionBankNextFragment newInstance(String question_id, String name, String nowPosition, String allPositon, String resource_id) {
        QuestionBankNextFragment questionBankNextFragment = new QuestionBankNextFragment();
        Bundle bundle = new Bundle();
        bundle.putString("question_id", question_id);
        bundle.putString("name", name);
        bundle.putString("nowPosition", nowPosition);
        bundle.putString("allPosition", allPositon);
        bundle.putString("allPosition", allPositon);
        bundle.putString("resource_id", resource_id);
        questionBankNextFragment.setArguments(bundle);
        return questionBankNextFragment;
    }

    private String position;

    /**
     * The bean is stored under "itemsBean", the same key initParams reads back, so this factory is
     * the one that fills questionDetailBean.
     */
    public static QuestionBankNextFragment newInstance(ResourceDetailBean.ItemsBean itemsBean) {
        Bundle args = new Bundle();
        args.putParcelable("itemsBean", itemsBean);
        QuestionBankNextFragment fragment = new QuestionBankNextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams(Bundle bundle) {
        // A null bundle leaves questionDetailBean as it was instead of throwing.
        if (bundle != null) {
            questionDetailBean = bundle.getParcelable("itemsBean");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_question_bank_next;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void widgetClick(View v) {
    }

    // 点击富文本中的图片时打开大图页面
    Handler handler = new Handler() {
        // Only messages whose what is -1 are handled. obj must be a MessageSpan whose getObj
        // returns an Object[] of spans, or the casts throw ClassCastException. The Handler is
        // built with the no-argument constructor during field initialization, so it runs on the
        // looper of the thread that constructs the fragment.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                MessageSpan mClickSpan = (MessageSpan) msg.obj;
                Object[] spans = (Object[]) mClickSpan.getObj();
                ArrayList<String> bitmapList = new ArrayList<>();
                // Spans that are not ImageSpan are skipped. Each ImageSpan adds its source to
                // bitmapList and starts BigImageActivity with the first collected source as the
                // "imageUrl" extra.
                for (Object span : spans) {
                    if (span instanceof ImageSpan) {
                        ImageSpan imageSpan = (ImageSpan) span;
                        bitmapList.add(imageSpan.getSource());
                        startActivity(new Intent(mContext, BigImageActivity.class).putExtra("imageUrl", bitmapList.get(0)));
                    }
                }
            }
        }
    };

}
