/*
 * Shows the details of one course card: classroom, seat, campus, time, date range and course name.
 * The card arrives as a serialized CardsBean in the arguments Bundle that newInstance builds, and
 * initParams reads it back. doBusiness writes the text into the bound views. When the card's knock
 * flag is set, doBusiness also starts a Handler loop that keeps re-sending message code 10 to swap
 * the course title's background. The loop ends once tvCourse has been unbound to null.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.CourseCardBean;

public class LectureInformationFragment extends MyBaseFragment {


    @BindView(R.id.tv_classroom)
    TextView tvClassroom;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.tv_campus)
    TextView tvCampus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date_range)
    TextView tvDateRange;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    private CourseCardBean.CardsBean cardsBean;
    /**
     * Selects which of the two title backgrounds the next code-10 message applies, 0 or 1; it
     * wraps back to 0 when it reaches 2.
     */
    private int colorIndex = 0;
    /**
     * 签到成功的背景闪动
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                try {
                    // After the view binding's unbind sets tvCourse to null, a pending message
                    // returns here without scheduling another, so the loop ends with the view.
                    if (tvCourse == null) {
                        return;
                    }
                    // Trace from 0: apply the first drawable, index becomes 1; apply the second,
                    // index 2; wrap to 0, apply the first again, index 1; so the title alternates
                    // between the two backgrounds every 400 ms.
                    if (colorIndex == 2) {
                        colorIndex = 0;
                    }
                    if (colorIndex == 0) {
                        tvCourse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_top_439f8));
                    } else if (colorIndex == 1) {
                        tvCourse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f8a943_top_6dp));
                    }
                    colorIndex++;
                    // Each handled message schedules the next one 400 ms later, so the single send
                    // in doBusiness keeps the loop running on this handler's thread.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(10);
                        }
                    };
                    handler.postDelayed(runnable, 400);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    };


    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            // Reads the same "cardsBean" key that newInstance writes; without a bundle, cardsBean
            // stays null.
            cardsBean = (CourseCardBean.CardsBean) bundle.getSerializable("cardsBean");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_lecture_information;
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
        // A null cardsBean throws at the first getter; the catch prints the error and leaves all
        // six views without text.
        try {
            tvClassroom.setText("教室: " + cardsBean.getClassroom());
            tvSeat.setText("座位号: " + cardsBean.getSeat());
            tvCampus.setText("校区: " + cardsBean.getCampus());
            tvTime.setText("上课时间: " + cardsBean.getTime());
            tvDateRange.setText("日期: " + cardsBean.getDate_range());
            tvCourse.setText(cardsBean.getCourse());
            // A knocked card starts the blink loop and sets the first drawable right away, because
            // the queued message only runs after this method returns. Any other card gets a third,
            // fixed background and no loop.
            if (cardsBean.isKnock()) {
                handler.sendEmptyMessage(10);
                tvCourse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_top_439f8));
            } else {
                tvCourse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_top_cccccc));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Stores the card under "cardsBean" so that initParams can read it back from the fragment's
     * arguments.
     */
    public static LectureInformationFragment newInstance(CourseCardBean.CardsBean cardsBean) {
        LectureInformationFragment fragment = new LectureInformationFragment();
        Bundle args = new Bundle();
        args.putSerializable("cardsBean", cardsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any code-10 messages still queued on the handler.
        handler.removeMessages(10);
    }
}
