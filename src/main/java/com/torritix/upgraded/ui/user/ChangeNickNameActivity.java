/*
 * Single-field text editor that hands its value back to the caller through setResult. initParams
 * reads the field label from the extras. doBusiness puts that label in the title bar and the hint.
 * The save action checks the trimmed text before returning it, and nothing is sent to a server
 * here.
 */
package com.torritix.upgraded.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Edits one line of text (QQ number, dorm number, applied major, ...). The "title" extra names the
 * field; on save the screen returns RESULT_OK with the same "title" and the typed text as "info".
 */
public class ChangeNickNameActivity extends MyBaseActivity {

    private TitleView tvTitle;
    private EditText etInfo;
    private TextView tvPreservation;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        // A missing bundle or "title" extra leaves title null. The title bar then receives null
        // and no hint is set.
        if (params != null) {
            title = params.getString("title");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        etInfo = findViewById(R.id.et_info);
        tvPreservation = findViewById(R.id.tv_preservation);

        tvTitle.setTitle(title);
        tvTitle.setBackArrow();
        if (title != null) {
            etInfo.setHint("请输入" + title);
        }
        tvPreservation.setText("保存");
        tvPreservation.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_preservation:
                // Leading and trailing spaces are trimmed, so input made only of spaces counts as
                // empty and keeps the screen open with a prompt.
                String info = etInfo.getText().toString().trim();
                if (TextUtils.isEmpty(info)) {
                    // With a null title the toast shows the bare prompt 请输入 instead of appending
                    // the text "null".
                    Tools.showToast(mContext, "请输入" + (title == null ? "" : title));
                    return;
                }
                // The caller tells the edited field apart by the echoed title.
                Intent data = new Intent();
                data.putExtra("title", title);
                data.putExtra("info", info);
                // RESULT_OK is only set on this path. Finishing any other way leaves Android's
                // default RESULT_CANCELED and no data for the caller.
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }
}
