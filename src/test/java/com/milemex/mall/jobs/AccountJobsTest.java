/*
 * Drives the account screens through name-and-password and SMS log-in, registration, password
 * retrieval, log-out, the repeated log-in on the family home and the forced update. The tests
 * assert on toasts, shown text, which screen starts next, and what the backend store and the saved
 * preferences hold afterwards. Each test starts from a fresh backend set up by the base class.
 * Screens are either opened directly or followed from the intent the previous screen started.
 * Every click waits for the backend's answer, so a toast or a started screen can be checked right
 * after it.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.milemex.mall.AppTest;
import com.milemex.mall.R;
import com.milemex.mall.activity.EmployeeHomeActivity;
import com.milemex.mall.activity.FMHSettingActivity;
import com.milemex.mall.activity.FamilyHomeActivity;
import com.milemex.mall.activity.FamilyMembersHomeActivity;
import com.milemex.mall.activity.LoginActivity;
import com.milemex.mall.activity.MainActivity;
import com.milemex.mall.activity.RegisterUserActivity;
import com.milemex.mall.activity.RetrievePwdActivity;
import com.milemex.mall.activity.SendCodeLoginActivity;
import com.milemex.mall.activity.SettingActivity;
import com.milemex.mall.activity.SplashActivity;
import com.milemex.mall.config.Constant;
import com.milemex.mall.server.BackendServer;
import com.milemex.mall.server.Store;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.milemex.mall.view.ForceUpdateDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class AccountJobsTest extends AppTest {

    /**
     * The phone of the employee account: SMS log-in with it reaches the employee home, and
     * registering it is refused.
     */
    private static final String PHONE = "13800138000";

    /**
     * Fills in and submits the log-in form; the click waits for the server's answer, so the toast
     * or started screen is ready when this returns.
     */
    private static LoginActivity logIn(String name, String pwd) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_username, name);
        type(login, R.id.et_login_password, pwd);
        click(login, R.id.btn_login);
        return login;
    }

    /**
     * Takes the next recorded start off the application's queue, the same queue follow reads, so
     * null means nothing unfollowed was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void j01_employeeLogsInWithNameAndPassword() {
        logIn("zhangsan", "123456");
        EmployeeHomeActivity home = follow(EmployeeHomeActivity.class);
        assertEquals("张三", text(home, R.id.tv_eh_name));
    }

    @Test
    public void logInChecksFieldsAndPassword() {
        LoginActivity login = logIn("", "");
        assertEquals("请输入用户名", toast());
        type(login, R.id.et_login_username, "zhangsan");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        logIn("zhangsan", "654321");
        assertEquals("用户名或密码错误", toast());
        assertNull(nextStarted());
    }

    @Test
    public void logInOnAServerErrorFailsWithoutACrash() {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // Exceptions from any thread are collected instead of ending the run, so the assertion can
        // show that the failed call threw nothing.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e)); // on a device: the app dies
        try {
            // The finally block puts back the client saved above in place of the one this screen
            // installs.
            open(SplashActivity.class); // the app's start sets up its HTTP client
            BackendServer.failWith(500);
            logIn("zhangsan", "123456");
            assertEquals("登陆失败", toast());
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            OkHttpUtils.initClient(client);
        }
    }

    @Test
    public void j02_savedUserGoesStraightHome() {
        logIn("zhangsan", "123456");
        follow(EmployeeHomeActivity.class);
        // With a session saved, the log-in screen finishes at once and starts the home screen
        // instead.
        assertTrue(open(LoginActivity.class).isFinishing());
        assertEquals("张三", text(follow(EmployeeHomeActivity.class), R.id.tv_eh_name));
    }

    @Test
    public void j03_employeeLogsInWithSmsCode() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_msg_login);
        SendCodeLoginActivity sms = follow(SendCodeLoginActivity.class);
        type(sms, R.id.et_send_code_phone, PHONE);
        click(sms, R.id.tv_send_code);
        assertEquals("验证码已发送，请注意查收", toast());
        // The code is read from the server, as a text message would carry it.
        type(sms, R.id.et_send_code_code, BackendServer.smsCode(PHONE));
        click(sms, R.id.btn_send_code_login);
        assertEquals("张三", text(follow(EmployeeHomeActivity.class), R.id.tv_eh_name));
        // A successful SMS log-in also finishes the log-in screen beneath it.
        assertTrue(login.isFinishing());
        sms = open(SendCodeLoginActivity.class);
        // A family-member account leads to its own home screen, whose home icon opens the main
        // screen.
        type(sms, R.id.et_send_code_phone, "13900139000");
        click(sms, R.id.tv_send_code);
        type(sms, R.id.et_send_code_code, BackendServer.smsCode("13900139000"));
        click(sms, R.id.btn_send_code_login);
        click(follow(FamilyMembersHomeActivity.class), R.id.iv_fm_home);
        follow(MainActivity.class); // its personal centre shows the family avatar that the log-in saved
    }

    @Test
    public void smsLogInChecksPhoneAndCode() {
        SendCodeLoginActivity sms = open(SendCodeLoginActivity.class);
        click(sms, R.id.tv_send_code);
        assertEquals("请输入用户名", toast());
        type(sms, R.id.et_send_code_phone, "12800138000");
        click(sms, R.id.tv_send_code);
        assertEquals("手机格式不正确", toast());
        type(sms, R.id.et_send_code_phone, "13600136000");
        click(sms, R.id.tv_send_code);
        assertEquals("该手机号未注册", toast());
        type(sms, R.id.et_send_code_phone, PHONE);
        click(sms, R.id.tv_send_code);
        click(sms, R.id.btn_send_code_login);
        assertEquals("请输入验证码", toast());
        // Appending a digit makes the code wrong; the screen must then stay open and start
        // nothing.
        type(sms, R.id.et_send_code_code, BackendServer.smsCode(PHONE) + "1");
        click(sms, R.id.btn_send_code_login);
        assertNull(nextStarted());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void j04_registeredUserLogsIn() {
        String phone = "13700137000";
        RegisterUserActivity reg = open(RegisterUserActivity.class);
        type(reg, R.id.et_register_phone, phone);
        click(reg, R.id.tv_register_send_code);
        type(reg, R.id.et_register_code, BackendServer.smsCode(phone));
        type(reg, R.id.et_register_new_code, "abc123");
        type(reg, R.id.et_register_commit_code, "abc123");
        click(reg, R.id.btn_register_new_code);
        assertEquals("注册成功", toast());
        assertTrue(reg.isFinishing());
        // The new account logs in with its phone as user name and reaches the family home.
        logIn(phone, "abc123");
        follow(FamilyHomeActivity.class);
    }

    @Test
    public void registerAndRetrieveCheckCodeAndPasswords() {
        RegisterUserActivity reg = open(RegisterUserActivity.class);
        type(reg, R.id.et_register_phone, PHONE);
        click(reg, R.id.tv_register_send_code);
        assertEquals("该手机号已注册", toast());
        type(reg, R.id.et_register_phone, "13700137000");
        click(reg, R.id.tv_register_send_code);
        type(reg, R.id.et_register_code, "000000");
        type(reg, R.id.et_register_new_code, "abc123");
        // The code typed here is wrong, yet the password mismatch is what gets reported, so the
        // mismatch is checked before the code.
        type(reg, R.id.et_register_commit_code, "abc124");
        click(reg, R.id.btn_register_new_code);
        assertEquals("确认密码与新密码不一致", toast());
        type(reg, R.id.et_register_code, BackendServer.smsCode("13700137000") + "1");
        type(reg, R.id.et_register_commit_code, "abc123");
        click(reg, R.id.btn_register_new_code);
        assertEquals("验证码错误", toast());
        // No user with the new phone was stored.
        assertNull(Store.find("users", "phone", "13700137000"));

        RetrievePwdActivity pwd = open(RetrievePwdActivity.class);
        type(pwd, R.id.et_retrieve_phone, PHONE);
        click(pwd, R.id.tv_retrieve_code);
        type(pwd, R.id.et_retrieve_code, BackendServer.smsCode(PHONE) + "1");
        type(pwd, R.id.et_retrieve_new_pwd, "654321");
        type(pwd, R.id.et_retrieve_commit_pwd, "654321");
        click(pwd, R.id.btn_retrieve_commit);
        assertEquals("验证码错误", toast());
        // The employee's stored password is unchanged.
        assertEquals("123456", Store.user("E0001").getString("password"));
    }

    @Test
    public void j05_retrievedPasswordLogsIn() {
        // Saves a session directly, skipping the log-in screen.
        signIn("E0001", "0");
        click(open(SettingActivity.class), R.id.tv_setting_change_pwd);
        RetrievePwdActivity pwd = follow(RetrievePwdActivity.class);
        type(pwd, R.id.et_retrieve_phone, PHONE);
        click(pwd, R.id.tv_retrieve_code);
        type(pwd, R.id.et_retrieve_code, BackendServer.smsCode(PHONE));
        type(pwd, R.id.et_retrieve_new_pwd, "654321");
        type(pwd, R.id.et_retrieve_commit_pwd, "654321");
        click(pwd, R.id.btn_retrieve_commit);
        assertEquals("密码修改成功", toast());
        assertTrue(pwd.isFinishing());
        // The new password is accepted, since the employee home is reached.
        logIn("zhangsan", "654321");
        follow(EmployeeHomeActivity.class);
    }

    @Test
    public void j06_logOutFromBothSettingScreens() {
        signIn("E0001", "0");
        // An avatar value is saved so the test can see log-out clear it too.
        SharedPreferencesUtils.put("USER_APP_IMAGE", "NmYxYzJh");
        click(open(SettingActivity.class), R.id.btn_login_out);
        // With the session cleared, the log-in screen stays open rather than forwarding home.
        assertFalse(follow(LoginActivity.class).isFinishing());
        assertEquals("", SharedPreferencesUtils.getString("EMPID"));
        assertEquals("", SharedPreferencesUtils.getString("USER_APP_IMAGE"));
        signIn("F0001", "1");
        click(open(FMHSettingActivity.class), R.id.btn_fmh_login_out);
        assertFalse(follow(LoginActivity.class).isFinishing());
        assertEquals("", SharedPreferencesUtils.getString("USERTYPE"));
    }

    @Test
    public void j07_familyHomeShowsProfileFromSilentLogIn() {
        logIn("wangfang", "123456");
        // The name changes on the server after log-in but before the home loads, so seeing the new
        // name shows the home fetched the profile by logging in again.
        Store.user("F0001").put("name", "王小芳");
        assertEquals("王小芳", text(follow(FamilyHomeActivity.class), R.id.tv_eh_name));
        assertEquals("F0001", SharedPreferencesUtils.getString("EMPID"));
    }

    @Test
    public void silentLogInWithStalePasswordEndsTheSession() {
        logIn("wangfang", "123456");
        // A changed server password makes that repeated log-in fail, which clears the saved user
        // id.
        Store.user("F0001").put("password", "999999");
        follow(FamilyHomeActivity.class);
        assertEquals("", SharedPreferencesUtils.getString("EMPID"));
    }

    @Test
    public void j08_newerVersionForcesTheUpdate() throws Exception {
        signIn("E0001", "0");
        open(EmployeeHomeActivity.class);
        assertNull(dialog());
        // A higher server version makes the next home screen show the forced-update dialog.
        BackendServer.setAppVersion("1.0.1");
        open(EmployeeHomeActivity.class);
        ForceUpdateDialog update = (ForceUpdateDialog) dialog();
        update.findViewById(R.id.tv_update).performClick();
        View result = update.findViewById(R.id.layout_updateapk_result);
        // The download runs on another thread. Each round sleeps 100 ms of real time and then
        // advances the main looper 200 ms, for at most 50 rounds, until the result panel shows.
        for (int i = 0; i < 50 && result.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("下载完成", text(result, R.id.tv_text));
        // A length above zero also proves the file exists.
        assertTrue(new File(Constant.APK_INSTALL_PATH, "mall_relase.apk").length() > 0);
    }
}
