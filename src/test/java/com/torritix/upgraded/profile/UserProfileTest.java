/*
 * Robolectric tests open the personal centre of student 13800000001 in setup, then check the
 * profile, the registration form and the identity check. The text helper reads what a screen shows
 * for an id, so assertions compare against the server's record.
 */
package com.torritix.upgraded.profile;

import android.provider.Settings;
import android.widget.TextView;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.registration.EducationalAuditActivity;
import com.torritix.upgraded.ui.registration.NewRegistrationInformationActivity;
import com.torritix.upgraded.ui.user.UserInformationActivity;
import com.torritix.upgraded.ui.view.dialog.HeadSelectionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Jobs H2, H3 and H4: the enrolled student's profile shows the server's record and offers to call
 * the head teacher; the registration information is read from the server and an edit is saved
 * there; the identity check asks for the ID photos, and its face check fails without a face service.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
        // Setup ends on UserInformationActivity, which every test starts from.
        app.tap("rl_personal_center");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void identityCheckNeedsTheIdPhotosAndTheFaceCheckFailsHere() {
        app.tap("rl_user_authentication");
        assertEquals(EducationalAuditActivity.class, app.activity().getClass());

        app.scrollTo("tv_preservation");
        app.tap("tv_preservation");
        // Saving with no photos stops at the first missing photo, the ID front, with a toast.
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());

        // The personal photo comes only from a passed face check; no face service is connected here.
        app.tap("iv_personal_photo");
        assertEquals("验证不通过,无法获取图片", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Casts the found view to TextView; an id of any other kind of view throws ClassCastException.
     */
    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void profileShowsTheRecordCallsTheHeadTeacherAndOffersANewPortrait() {
        assertEquals(UserInformationActivity.class, app.activity().getClass());
        assertEquals("13900000009", text("tv_headmaster_phone"));
        assertEquals("男", text("tv_sex"));

        app.tap("rl_headmaster");
        app.find("您确定要打 13900000009 电话吗?");
        // Cancel closes the dialog, so no call intent leaves the app.
        app.tap("取消");

        // The gallery needs all-files access first, which the app asks the phone's settings for.
        app.tap("rl_user_head");
        assertEquals(HeadSelectionDialog.class, app.dialog().getClass());
        app.tap("tv_album");
        app.tap("确定");
        // The confirm in the album path ends in the system settings intent for all-files access,
        // which is checked by its action.
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, app.outside().getAction());
    }

    @Test
    public void registrationInformationShowsTheServersFormAndSavesAnEdit() {
        app.tap("rl_user_information");
        assertEquals(NewRegistrationInformationActivity.class, app.activity().getClass());
        assertEquals("郑州职业技术学院", text("tv_college_name"));
        assertEquals("李明", text("tv_name"));

        app.tap("rl_dorm_no");
        // Tapping the dorm row opens an editor whose et_info field takes the new value.
        app.type("et_info", "5-101");
        app.scrollTo("tv_preservation");
        app.tap("tv_preservation");
        // The first save only returns the edited value to the form; the second submits the whole
        // form.
        assertEquals("5-101", text("tv_dorm_no"));
        app.scrollTo("tv_preservation");
        app.tap("tv_preservation");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(UserInformationActivity.class, app.activity().getClass());

        app.tap("rl_user_information");
        // Reopening reads the form again, so the value shows it was kept after the submit.
        assertEquals("5-101", text("tv_dorm_no"));
    }
}
