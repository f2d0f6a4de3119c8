/*
 * Gathers the static helpers the screens share: toasts and pixel sizes, version reading and
 * comparison, and home-page routing. It also keeps the login state in SharedPreferences under
 * "token". saveLoginAndEnter writes the login keys, getLoginStatus tests the token, and
 * clearLoginStatus removes it. isFail turns a failed request into a toast, a status prompt or a
 * return to the login screen. It calls clearLoginStatus when the server answers 1018.
 */
package com.torritix.upgraded.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.widget.Toast;

import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.event.BackToHomeEvent;
import com.torritix.upgraded.event.NoLoginEvent;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.CommonH5WebView;
import com.torritix.upgraded.ui.home.AboutTheEliteActivity;
import com.torritix.upgraded.ui.home.EliteConsultingActivity;
import com.torritix.upgraded.ui.home.EliteCoursesListActivity;
import com.torritix.upgraded.ui.home.EliteTeachersActivity;
import com.torritix.upgraded.ui.home.GetNoticeListActivity;
import com.torritix.upgraded.ui.home.LiveListActivity;
import com.torritix.upgraded.ui.home.ResearchCenterActivity;
import com.torritix.upgraded.ui.home.SchoolListActivity;
import com.torritix.upgraded.ui.login.LoginActivity;
import com.torritix.upgraded.ui.user.MyEvaluationActivity;
import com.torritix.upgraded.ui.user.VideoEvaluationActivity;
import com.torritix.upgraded.ui.view.dialog.StudentSureDialog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * App-wide helpers: login state, toasts, sizes, the routes of the home page's banner, icons and
 * modules, and the handling of failed requests.
 */
public class Tools {

    public static Application application;

    /**
     * The status prompts now showing, so that one tap can close them all.
     */
    public static List<StudentSureDialog> studentSureDialogList = new ArrayList<>();

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showDialogToast(Context context, String text) {
        // Long and centred, unlike showToast's short toast in the default place.
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5 = 28 px rather than 27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth_phone(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getVersion(Context context) {
        try {
            // The installed versionName of this app; the empty string when the package lookup
            // fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares two versions part by part, major first, then minor, then patch: negative when
     * version is older than other, 0 when equal. Both need at least three dot-separated numeric
     * parts; all three of each are parsed, so a shorter or non-numeric string throws.
     */
    public static int compareVersions(String version, String other) {
        // split takes a regular expression, so the point is escaped.
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        int compared = 0;
        // All three parts are compared, but only the first non-zero result is kept. "1.2.9"
        // against "1.10.0" gives 0 for the major part and -1 for the minor part. The patch part's
        // +1 is then ignored, so the result is -1. Parts past the third are never read.
        for (int i = 0; i < 3; i++) {
            int partCompared = Integer.compare(Integer.parseInt(parts[i]), Integer.parseInt(otherParts[i]));
            if (compared == 0) {
                compared = partCompared;
            }
        }
        return compared;
    }

    /**
     * Wraps an HTML fragment from the server in a page that fits images to the screen width.
     */
    public static String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width and turns off zooming; the style
        // caps images at the page width while keeping their ratio.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    public static String getToken(Context context) {
        return SharedPreferencesUtils.getValue(context, "token");
    }

    /**
     * Logged in means a saved token, the same test the screens make on "token" themselves.
     */
    public static boolean getLoginStatus(Context context) {
        // Any stored token other than the empty string counts as logged in.
        return !"".equals(getToken(context));
    }

    /**
     * Returns the login state and, when logged out, opens the login screen.
     */
    public static boolean goLoginStatus(Context context) {
        // When this returns false the login screen has already been started, so the caller only
        // needs to stop its action.
        boolean login = getLoginStatus(context);
        if (!login) {
            goLoginActivity(context, "");
        }
        return login;
    }

    /**
     * Forgets the login, as logging out in the settings does.
     */
    public static void clearLoginStatus(Context context) {
        // Only these five keys are removed; "LoginSuccess", "userName", "tel" and the other keys
        // written by saveLoginAndEnter stay stored.
        SharedPreferencesUtils.clearOne(context, "token");
        SharedPreferencesUtils.clearOne(context, Constants.classIds);
        SharedPreferencesUtils.clearOne(context, Constants.timestamps);
        SharedPreferencesUtils.clearOne(context, "AgreeType");
        SharedPreferencesUtils.clearOne(context, "goQQ");
    }

    /**
     * Stores a login under the keys LoginActivity uses, then opens PotentialStudentActivity for
     * AgreeType "0" and MainActivity otherwise, clearing the task.
     */
    public static void saveLoginAndEnter(Context context, LoginSuccessBean loginSuccessBean) {
        // Both events carry "1" and go out before any key of the new login is written.
        EventBus.getDefault().post(new BackToHomeEvent("1"));
        EventBus.getDefault().post(new NoLoginEvent("1"));
        SharedPreferencesUtils.saveValue(context, "token", loginSuccessBean.getToken());
        SharedPreferencesUtils.saveValue(context, "LoginSuccess", "1");
        // Concatenating with "" turns whatever getAgree_type returns into text, e.g. 0 becomes
        // "0", the form the branch below compares.
        SharedPreferencesUtils.saveValue(context, "AgreeType", "" + loginSuccessBean.getStudent().getAgree_type());
        SharedPreferencesUtils.saveValue(context, "Agree_NO", loginSuccessBean.getStudent().getAgree_no());
        SharedPreferencesUtils.saveValue(context, "userName", "" + loginSuccessBean.getStudent().getName());
        SharedPreferencesUtils.saveValue(context, "tel", "" + loginSuccessBean.getStudent().getPhone());
        SharedPreferencesUtils.saveValue(context, "flag", loginSuccessBean.getStudent().getFlag());
        SharedPreferencesUtils.saveValue(context, "deviceId", loginSuccessBean.getStudent().getDevice_id());
        SharedPreferencesUtils.saveValue(context, "ctime", loginSuccessBean.getStudent().getCtime());
        SharedPreferencesUtils.saveValue(context, "file_name", loginSuccessBean.getStudent().getFile_name());
        SharedPreferencesUtils.saveValue(context, "file_create_time", loginSuccessBean.getStudent().getFile_create_time());

        Intent intent;
        // Read back from preferences, so the branch tests the string just stored.
        if ("0".equals(SharedPreferencesUtils.getValue(context, "AgreeType"))) {
            intent = new Intent(context, PotentialStudentActivity.class);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        intent.putExtra("home", "status");
        // NEW_TASK with CLEAR_TASK finishes every screen already in the task, so back cannot
        // return to the login screens; NEW_TASK also lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void goLoginActivity(Context context, String type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        // A non-Activity context, such as the application, can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The login of a student whose session the server ended.
     */
    public static void goStudentLoginActivity(Context context, String type) {
        goLoginActivity(context, type);
    }

    /**
     * Handles a failed request: a server answer with code 1018 ends the login and opens the login
     * screen, codes 10000 to 10006 show the student status prompt, and any other failure shows its
     * message.
     */
    public static void isFail(Context context, Throwable throwable) {
        String content = throwable.getMessage();
        // Only a message that starts with "{" and is good JSON is read as a server answer; a null
        // message shows "网络错误" and any other text is shown as it is.
        if (content == null || !content.trim().startsWith("{") || !GsonUtils.isGoodJSON(content)) {
            showToast(context, content == null ? "网络错误" : content);
            return;
        }
        String code = GsonUtils.getResultCode(content);
        String message = GsonUtils.getResultMessage(content);
        if ("1018".equals(code)) {
            clearLoginStatus(context);
            goStudentLoginActivity(context, "");
        } else if (code.length() == 5 && code.compareTo("10000") >= 0 && code.compareTo("10006") <= 0) {
            StudentSureDialog dialog = new StudentSureDialog(context);
            dialog.show();
            dialog.setHintTextAndType(message, code);
            // Registered so it can be closed together with the other prompts.
            studentSureDialogList.add(dialog);
        } else {
            showToast(context, message);
        }
    }

    /**
     * Whether a screen of the given class is open.
     */
    public static boolean isExistenceActivity(Class<?> activity, Context context) {
        for (Activity open : MyBaseActivity.activities) {
            // Classes must match exactly, so a subclass of the given class does not count, and
            // neither does a screen that is finishing.
            if (open.getClass() == activity && !open.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type "1" asks the student to evaluate the courses; type "2" to rate the video just watched.
     */
    public static void courseNotice(String type, String title, String id, Context context) {
        // Any other type starts nothing.
        if ("1".equals(type)) {
            context.startActivity(new Intent(context, MyEvaluationActivity.class));
        } else if ("2".equals(type)) {
            Intent intent = new Intent(context, VideoEvaluationActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("video_id", id);
            context.startActivity(intent);
        }
    }

    /**
     * Banner and list items open with an empty title; only icons pass their label, which reaches
     * the web view as "title".
     */
    public static void goCustomBannerActivity(HomeIndexBean.SwiperBean.ListBean bean, Context context) {
        goCustomActivity(bean.getUrl(), "", context);
    }

    public static void goCustomIconsActivity(HomeIndexBean.IconsBean.ListBeanX bean, Context context) {
        goCustomActivity(bean.getUrl(), bean.getLabel(), context);
    }

    public static void goCustomListActivity(HomeIndexBean.ListBeanXXX.ListBean bean, Context context) {
        goCustomActivity(bean.getUrl(), "", context);
    }

    /**
     * A home item names its target: a web address opens in the web view, the name of one of the
     * school's pages opens that page, and an empty one opens nothing.
     */
    private static void goCustomActivity(String url, String title, Context context) {
        Intent intent = null;
        // A null or empty target opens nothing.
        if (url == null || url.isEmpty()) {
            return;
        } else if (url.startsWith("http")) {
            intent = new Intent(context, CommonH5WebView.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
        } else if ("精英简介".equals(url) || "教学环境".equals(url) || "关于我们".equals(url)) {
            intent = new Intent(context, AboutTheEliteActivity.class);
        } else if ("精英师资".equals(url)) {
            intent = new Intent(context, EliteTeachersActivity.class);
        } else if ("精英资讯".equals(url) || "报考资讯".equals(url)) {
            intent = new Intent(context, EliteConsultingActivity.class);
            // "精英资讯" gives type "1" and "报考资讯" type "2", and the name itself becomes the page
            // title.
            intent.putExtra("type", "精英资讯".equals(url) ? "1" : "2");
            intent.putExtra("title", url);
        } else if ("精英课程".equals(url)) {
            intent = new Intent(context, EliteCoursesListActivity.class);
        } else if ("考证中心".equals(url)) {
            intent = new Intent(context, ResearchCenterActivity.class);
        } else if ("直播公开课".equals(url)) {
            intent = new Intent(context, LiveListActivity.class);
        } else if ("学校列表".equals(url)) {
            intent = new Intent(context, SchoolListActivity.class);
        } else if ("通知列表".equals(url)) {
            intent = new Intent(context, GetNoticeListActivity.class);
        }
        // An unknown name leaves intent null, so nothing opens.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
