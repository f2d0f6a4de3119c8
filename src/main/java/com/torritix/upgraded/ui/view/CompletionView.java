/*
 * A fill-in-the-blank answer row. It inflates one layout holding a numbered title and an answer
 * field, and posts a CompletionEvent on the default EventBus whenever the field's text changes.
 * setData supplies the number, the positions string that the event carries, and whether editing is
 * locked; getAnswerText reads the typed text back.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.event.CompletionEvent;

import de.greenrobot.event.EventBus;

public class CompletionView extends RelativeLayout {

    private Context context;
    private EditText et_answer;
    private View view;
    private TextView tv_title;
    private String allPosition;

    public CompletionView(Context context) {
        super(context);
        init(context);
    }

    public CompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated with no parent and then added, so its root gets this view's default
     * layout params instead of the ones declared in the layout.
     */
    private void init(Context context) {
        view = View.inflate(context, R.layout.item_completion, null);
        addView(view);

        tv_title = view.findViewById(R.id.tv_title);

        et_answer = view.findViewById(R.id.et_answer);
        et_answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // This runs after every change, whether typed or set in code. Until setData has
                // run, allPosition is still null, and the event carries only the positions string,
                // not the text.
                EventBus.getDefault().post(new CompletionEvent(allPosition));
            }
        });
    }

    public void setData(String number, String positions, boolean isFlag) {
        try {
            // A number of "4" shows as "(4)", and a null number shows as "(null)".
            tv_title.setText("(" + number + ")");
            this.allPosition = positions;

            // This only ever disables the field: a later call with isFlag false leaves an already
            // disabled field disabled.
            if (isFlag) {
                et_answer.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAnswerText() {
        if (TextUtils.isEmpty(et_answer.getText().toString())) {
            return "";
        }
        return et_answer.getText().toString();
    }

}
