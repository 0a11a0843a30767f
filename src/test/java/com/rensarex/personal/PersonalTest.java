/*
 * Tests the screens reached from the 我的 tab against StubServer's db: profile details and their
 * edits, removing third-party bindings, system settings, feedback, study statistics and the
 * account page. entry(), next() and start() all assert the intent's target class, build the screen
 * with setup() and settle it. They return the controller rather than the activity so a test can
 * pause and resume a screen to see it pick up a choice made elsewhere. text() joins several
 * TextViews with "|" for a single assert. user() reads a field of user 1's row straight from the
 * db to confirm what a screen saved.
 */
package com.rensarex.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.*;

import com.rensarex.TestSupport;
import com.rensarex.base.DemoApplication;
import com.rensarex.eduapp.*;
import com.rensarex.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.*;
import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.db;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** Starts the screen the 我的 entry titled so opens, which must be screen. */
    private static <T extends Activity> ActivityController<T> entry(String title, Class<T> screen) throws Exception {
        // openEntry gives the intent that tapping the titled entry starts.
        return start(TestSupport.openEntry(title), screen);
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) throws Exception {
        return start(shadowOf(from).getNextStartedActivity(), screen);
    }

    private static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> screen) throws Exception {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        TestSupport.settle();
        return controller;
    }

    private static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        TestSupport.settle();
    }

    private static String text(Activity a, int... ids) {
        String[] texts = new String[ids.length];
        // Each id must name a TextView or a subclass such as EditText; the texts keep the order of
        // the ids.
        for (int i = 0; i < ids.length; i++) texts[i] = ((TextView) a.findViewById(ids[i])).getText().toString();
        return String.join("|", texts);
    }

    private static Object user(String field) {
        return db.find("users", "id", 1).get(field);
    }

    @Test
    public void informationShowsUploadsHeadSavesCityAndCompany() throws Exception {
        // While logged out, 个人资料 leads to LoginActivity; that controller is only used for its
        // assert and is then dropped.
        entry("个人资料", LoginActivity.class);
        TestSupport.login(1);
        ActivityController<PersonalInformationActivity> controller = entry("个人资料", PersonalInformationActivity.class);
        PersonalInformationActivity info = controller.get();
        assertEquals("小李|李明|男|每天进步一点点|13800000001|li@example.com|广州|广州启明科技有限公司", text(info, R.id.user_nickname, R.id.user_name,
                R.id.user_sex, R.id.user_qianMing, R.id.binding_phone_text, R.id.binding_email_text, R.id.et_cityInfo, R.id.et_companyInfo));

        click(info, R.id.personal_image);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://head");
        shadowOf(info.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        TestSupport.settle();
        assertEquals(5, ((BitmapDrawable) ((ImageView) info.findViewById(R.id.personal_image)).getDrawable()).getBitmap().getHeight());

        click(info, R.id.ll_cityInfo);
        next(info, ProvinceActivity.class);
        // cityId is still 0 when the province screen opens; the test then sets DemoApplication's
        // static city fields itself instead of driving ProvinceActivity.
        assertEquals(0, DemoApplication.cityId);
        DemoApplication.cityId = 22;//城市页选了深圳
        DemoApplication.cityName = "深圳";
        // Pausing and resuming the information screen makes it read the new city, which it both
        // shows and saves to user 1 as cityId 22.
        controller.pause().resume();
        TestSupport.settle();
        assertEquals("深圳|22", text(info, R.id.et_cityInfo) + "|" + user("cityId"));

        click(info, R.id.ll_companyInfo);
        ListView companies = next(info, CompanyInfoActivity.class).get().findViewById(R.id.lv);
        // Clicking the first company row and then resuming the screen shows that company and saves
        // companyId 4.
        companies.getAdapter().getView(0, null, companies).performClick();
        controller.pause().resume();
        TestSupport.settle();
        assertEquals("深圳前海网络有限公司|4", text(info, R.id.et_companyInfo) + "|" + user("companyId"));

        click(info, R.id.change_password);
        // The change-password row reuses ForgetPwdActivity, titled 修改密码.
        assertEquals("修改密码", text(next(info, ForgetPwdActivity.class).get(), R.id.title_text));
    }

    @Test
    public void amendTextFieldsAndSex() throws Exception {
        TestSupport.login(1);
        PersonalInformationActivity info = entry("个人资料", PersonalInformationActivity.class).get();
        click(info, R.id.nickNameLayout);
        AmendUserMessageActivity amend = next(info, AmendUserMessageActivity.class).get();
        EditText edit = amend.findViewById(R.id.chenage_EditText);
        assertEquals("修改昵称|小李", text(amend, R.id.title_text, R.id.chenage_EditText));
        // An empty field is refused with a toast and the screen stays open; a valid nickname is
        // saved and the screen finishes.
        edit.setText("");
        click(amend, R.id.save_message);
        assertEquals("内容不能为空", TestSupport.lastToast());
        edit.setText("李老师");
        click(amend, R.id.save_message);
        assertEquals("李老师", user("nickName"));
        assertTrue(amend.isFinishing());

        click(info, R.id.sex_layout);
        amend = next(info, AmendUserMessageActivity.class).get();
        // For sex, the same screen hides the text field and shows the two choices, with man marked
        // to match the current 男.
        assertFalse(amend.findViewById(R.id.messageLayout).isShown());
        assertTrue(amend.findViewById(R.id.manImage).isShown());
        click(amend, R.id.womanLayout);
        assertFalse(amend.findViewById(R.id.manImage).isShown());
        click(amend, R.id.save_message);
        // Choosing woman is saved as the string "2".
        assertEquals("2", user("sex"));
    }

    @Test
    public void removeBindingsAfterConfirming() throws Exception {
        // Seeds QQ and WeChat bindings for user 1, so Sina is the only account shown as unbound.
        for (String type : new String[]{"QQ", "WEIXIN"}) {
            Map<String, Object> row = new HashMap<>();
            row.put("userId", 1);
            row.put("appType", type);
            db.insert("bindings", row);
        }
        TestSupport.login(1);
        // Started directly rather than through a 我的 entry.
        RemoveBindingActivity remove = Robolectric.setupActivity(RemoveBindingActivity.class);
        TestSupport.settle();
        assertEquals("已绑定|未绑定|已绑定", text(remove, R.id.QQBinding, R.id.sinaBinding, R.id.weixinBinding));
        click(remove, R.id.sina_relat);
        // Tapping an unbound account only shows a toast.
        assertEquals("未绑定该账号", TestSupport.lastToast());

        click(remove, R.id.qq_relat);
        // Confirming the dialog removes the QQ binding, leaving 1 row in the table.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals("未绑定|1", text(remove, R.id.QQBinding) + "|" + db.table("bindings").size());

        click(remove, R.id.weixin_relat);
        db.table("bindings").clear();//已在别处解除
        // The binding was cleared between the dialog opening and its confirmation, so confirming
        // gets the same not-bound toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals("未绑定该账号", TestSupport.lastToast());
    }

    @Test
    public void settingsSaveWifiClearCacheShowVersionAndLogOut() throws Exception {
        TestSupport.login(1);
        // Raising version 1's versionCode to 2 makes the version_point mark show, while the text
        // still reads V1.0.
        db.find("appVersions", "id", 1).put("versionCode", 2);
        SystemSettingActivity settings = entry("系统设置", SystemSettingActivity.class).get();
        click(settings, R.id.system_wifi_img);
        // One tap stores onlyWifi as true; the call's default is false.
        assertEquals(true, SharedPreferencesUtils.getParam(settings, "onlyWifi", false));
        assertEquals("当前版本 V1.0", text(settings, R.id.system_Testing_text));
        assertTrue(settings.findViewById(R.id.version_point).isShown());
        click(settings, R.id.system_about);
        assertEquals("教育学堂 V1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // An empty file in the cache directory shows whether clearing the cache deletes files.
        File cached = new File(settings.getCacheDir(), "a.tmp");
        new FileOutputStream(cached).close();
        click(settings, R.id.system_eliminate);
        assertFalse(cached.exists());
        click(settings, R.id.system_exit);
        // Logging out stores userId as -1 instead of removing it, since a missing key would return
        // the default 0, and it finishes the screen.
        assertEquals(-1, SharedPreferencesUtils.getParam(settings, "userId", 0));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackNeedsContentAndIsStored() throws Exception {
        TestSupport.login(1);
        OpinionFeedbackActivity feedback = entry("意见反馈", OpinionFeedbackActivity.class).get();
        // An empty feedback is refused with a toast; typed content is stored under userId 1 and
        // the screen finishes.
        click(feedback, R.id.feedback_button);
        assertEquals("请输入反馈内容", TestSupport.lastToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望增加夜间模式");
        click(feedback, R.id.feedback_button);
        assertEquals("希望增加夜间模式", db.find("feedbacks", "userId", 1).get("content"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void statisticsCountTheUsersRecords() throws Exception {
        TestSupport.login(2);
        StudyStatisticsActivity stats = entry("学习统计", StudyStatisticsActivity.class).get();
        // The counts and times come from the seeded records of user 2.
        assertEquals("登录 2次|考试 1次|观看视频 2个|笔记 1篇|评论 1条|最后登录 2026-12-10 19:45:00|注册时间 2026-09-12 14:00:00",
                text(stats, R.id.login_number, R.id.join_exam, R.id.look_video, R.id.publish_note, R.id.publish_comment, R.id.last_time, R.id.regist_time));
    }

    @Test
    public void accountShowsBalanceAndRecordsOrTheEmptyImage() throws Exception {
        TestSupport.login(1);
        PersonalAcountActivity account = entry("我的账户", PersonalAcountActivity.class).get();
        // The balance is shown with two decimals.
        assertEquals("101.00", text(account, R.id.tv_accountcash));
        // User 1 has two account records, so show_img stays hidden; user 2 has none, and a freshly
        // set up screen shows it.
        assertEquals(2, ((RecyclerView) account.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        assertFalse(account.findViewById(R.id.show_img).isShown());
        TestSupport.login(2);
        account = Robolectric.setupActivity(PersonalAcountActivity.class);
        TestSupport.settle();
        assertTrue(account.findViewById(R.id.show_img).isShown());
    }
}
