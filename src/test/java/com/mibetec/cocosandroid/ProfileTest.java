/*
 * Checks the profile tab in MainActivity and UserActivity against two stores: UserPreferences
 * behind MyApplication, and the preference file written through PreferenceUtil and read back
 * directly by preference. signIn seeds both stores before every test. The tab's logout is expected
 * to end the process, which one test turns into a SecurityException. The profile screen's logout
 * instead finishes with the result del.
 */
package com.mibetec.cocosandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mibetec.cocosandroid.utils.PreferenceUtil;
import com.mibetec.cocosandroid.utils.mianUtils.MyApplication;
import com.mibetec.cocosandroid.view.GuanyuActivity;
import com.mibetec.cocosandroid.view.MainActivity;
import com.mibetec.cocosandroid.view.OpinionActivity;
import com.mibetec.cocosandroid.view.UserActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/**
 * The profile tab, its logout, and the profile screen.
 */
public class ProfileTest extends ServerTest {

    @Before
    public void signIn() {
        // User id 7 is what changePassword sends, so the server's recorded password is looked up
        // under 7.
        MyApplication.mSharedPreferences.saveUserID("7");
        MyApplication.mSharedPreferences.saveUserName("张三");
        MyApplication.mSharedPreferences.saveUserSex("男");
        MyApplication.mSharedPreferences.savePhone("13800000000");
        PreferenceUtil.getInstances(RuntimeEnvironment.getApplication()).savePreferenceString("token", "abc");
    }

    /**
     * Reads the preference file directly. null means the key was never written, so an empty string
     * after logout shows that the key was overwritten.
     */
    private static String preference(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Clicking main_my swaps the profile fragment into main_content.
     */
    private static MainActivity openProfileTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.main_my);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileTabShowsTheNameAndOpensItsScreens() {
        MainActivity activity = openProfileTab();
        assertEquals("我的", title(activity));
        assertEquals("张三", text(activity, R.id.my_mingcheng));
        ShadowActivity shadow = shadowOf(activity);
        // Feedback and about start with a plain intent. The profile screen is started for a
        // result, so only getNextStartedActivityForResult finds it.
        click(activity, R.id.my_yijian);
        assertEquals(OpinionActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.my_guanyu);
        assertEquals(GuanyuActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.my_zilinag);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(UserActivity.class.getName(), forResult.intent.getComponent().getClassName());

        // The profile screen's logout result closes the main screen.
        shadow.receiveResult(forResult.intent, Activity.RESULT_OK, new Intent().putExtra("result", "del"));
        // The main screen finishing shows that it acted on the del result.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutOnTheTabCancelsOrClearsBothStoresAndExits() {
        MainActivity activity = openProfileTab();
        click(activity, R.id.my_tuichu);
        AlertDialog dialog = latestDialog();
        assertEquals("退出登录后将关闭APP!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Cancelling closes the dialog and must leave the stored name in place.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("张三", MyApplication.mSharedPreferences.readUserName());

        click(activity, R.id.my_tuichu);
        // System.exit would stop the test run, so this manager turns it into a SecurityException
        // that carries the status. The empty checkPermission lets every other check pass,
        // including the one for resetting the manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Reaching this line means the OK button returned without calling exit.
            fail("the process was not ended");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Resetting in finally keeps later tests from meeting the exit guard.
            System.setSecurityManager(null);
        }
        // Both stores are already empty here, so the clearing runs before the exit call.
        assertEquals("", MyApplication.mSharedPreferences.readUserName());
        assertEquals("", MyApplication.mSharedPreferences.readUserID());
        assertEquals("", preference("token"));
    }

    @Test
    public void profileScreenChangesNicknamePhoneAndSexAndRefusesEmptyInput() {
        UserActivity activity = Robolectric.setupActivity(UserActivity.class);
        assertEquals("张三", text(activity, R.id.geren_nc));
        assertEquals("男", text(activity, R.id.geren_xb));
        assertEquals("13800000000", text(activity, R.id.geren_sjh));

        click(activity, R.id.geren_nc_ll);
        // answer types into the latest dialog and confirms; a single space is trimmed to empty and
        // refused with a toast.
        answer(" ");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", MyApplication.mSharedPreferences.readUserName());
        click(activity, R.id.geren_nc_ll);
        answer("李四");
        assertEquals("李四", text(activity, R.id.geren_nc));
        assertEquals("李四", MyApplication.mSharedPreferences.readUserName());

        click(activity, R.id.geren_sjh_ll);
        answer("13900000000");
        assertEquals("13900000000", MyApplication.mSharedPreferences.readPhone());

        click(activity, R.id.geren_xb_ll);
        // Position 1 of the two-item list is 女.
        latestDialog().getListView().performItemClick(null, 1, 1);
        assertEquals("女", text(activity, R.id.geren_xb));
        assertEquals("女", MyApplication.mSharedPreferences.readUserSex());
    }

    @Test
    public void profileScreenSendsTheNewPassword() throws Exception {
        UserActivity activity = Robolectric.setupActivity(UserActivity.class);
        click(activity, R.id.geren_xgmm_ll);
        answer("newpass");
        // The toast carries the server's msg, so waiting for 密码修改成功 waits for the reply.
        waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass", server.passwords.get("7"));
    }

    @Test
    public void profileScreenLogoutClearsBothStoresAndReturnsDel() {
        UserActivity activity = Robolectric.setupActivity(UserActivity.class);
        click(activity, R.id.geren_tuichu);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the tab's logout, this path finishes the screen with the result del and no exit;
        // both stores are cleared.
        assertTrue(activity.isFinishing());
        assertEquals("del", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals("", MyApplication.mSharedPreferences.readUserName());
        assertEquals("", preference("token"));
    }
}
