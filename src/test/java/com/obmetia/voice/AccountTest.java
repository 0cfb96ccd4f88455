/*
 * Runs the account flows end to end on the AppTestCase host against its backend server. Each test
 * launches a screen, types into fields found by their hint and taps views found by their text. It
 * then uses follow() to start the activity the app asked for, and waitFor to let HTTP answers,
 * countdowns and toasts arrive. Assertions check both the device side (MyApplication's login flag
 * and the stored token) and the server's own records. Because view, click and type look views up
 * by visible text or hint, changing a label or hint in a layout breaks these tests even when the
 * behaviour is unchanged.
 */
package com.obmetia.voice;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.obmetia.voice.base.BaseViewModel;
import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.ui.LoginActivity;
import com.obmetia.voice.ui.RegisterActivity;
import com.obmetia.voice.ui.SettingActivity;
import com.obmetia.voice.ui.SettingPassActivity;

import com.wanggang.library.util.Preference;

import org.junit.Test;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, log out, expired login, register, reset the password, WeChat login; their error paths. */
public class AccountTest extends AppTestCase {

    @Test
    public void logInFromThePersonalPage() {
        // The account exists on the server before the app starts, so only the typed credentials
        // decide the outcome.
        server.addUser("13902000001", "pw0001", null);
        HomeActivity home = launch(HomeActivity.class);
        click(home, "我的");
        click(home, "登录/注册");
        LoginActivity login = follow();
        type(login, "请输入手机号", "13902000001");
        type(login, "请输入密码", "pw0001");
        click(login, "登录");
        // A finishing login screen is the sign that the server accepted the credentials; waitFor
        // polls for up to ten seconds.
        waitFor(login::isFinishing);
        assertTrue(MyApplication.Companion.isLogin());
        // the personal page reloads with the token in the Authorization header
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("用户0001"));
    }

    @Test
    public void logOutFromSettings() {
        // loginAs stores a token on the device without going through the login screen, so the
        // personal page loads as this user.
        loginAs("13902000002");
        HomeActivity home = launch(HomeActivity.class);
        click(home, "我的");
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("用户0002"));
        click(home, "用户0002");
        SettingActivity setting = follow();
        click(setting, "退出登录");
        waitFor(setting::isFinishing);
        assertFalse(MyApplication.Companion.isLogin());
        // getValue(null, null) reads the preference delegate directly, outside any property, and
        // the stored token must be back to an empty string.
        assertEquals("", new Preference<>("loginToken", "").getValue(null, null));
        // The home screen stays alive under settings and must redraw itself as logged out.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("登录/注册"));
    }

    @Test
    public void expiredLoginOpensLogin() {
        loginAs("13902000003");
        // The token saved on the device is now refused by the server, so the personal page's
        // request fails with an auth error.
        server.expireTokens();
        HomeActivity home = launch(HomeActivity.class);
        click(home, "我的");
        // follow() launches the last activity the app asked for, and here that must be the login
        // screen.
        assertTrue(follow() instanceof LoginActivity);
        waitForToast("请先登录");
        assertFalse(MyApplication.Companion.isLogin());
    }

    @Test
    public void register() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, "注册账号");
        RegisterActivity register = follow();
        // The 验证手机号 title marks register mode; the reset and bind tests below expect 重置密码 and
        // 绑定手机号 on the same screens.
        waitFor(() -> view(register, "验证手机号") != null);
        type(register, "请输入手机号", "13902000004");
        TextView sms = view(register, "获取验证码");
        sms.performClick();
        // The second smsCode argument differs per flow: 1 for registering, 2 for reset and 5 for
        // binding. The send button must turn disabled once a code is out.
        waitFor(() -> server.smsCode("13902000004", 1) != null && !sms.isEnabled());
        type(register, "请输入验证码", server.smsCode("13902000004", 1));
        click(register, "下一步");
        SettingPassActivity pass = follow();
        waitFor(() -> view(pass, "设置密码") != null);
        type(pass, "请输入密码", "pw0004");
        type(pass, "请再次输入密码", "pw0004");
        click(pass, "确定");
        // Finishing registration closes the password, register and login screens together.
        waitFor(() -> pass.isFinishing() && register.isFinishing() && login.isFinishing());
        assertTrue(MyApplication.Companion.isLogin());
        assertTrue(server.checkPassword("13902000004", "pw0004"));
    }

    @Test
    public void resetThePassword() {
        server.addUser("13902000005", "old0005", null);
        LoginActivity login = launch(LoginActivity.class);
        click(login, "忘记密码");
        RegisterActivity register = follow();
        type(register, "请输入手机号", "13902000005");
        click(register, "获取验证码");
        waitFor(() -> server.smsCode("13902000005", 2) != null);
        type(register, "请输入验证码", server.smsCode("13902000005", 2));
        click(register, "下一步");
        SettingPassActivity pass = follow();
        waitFor(() -> view(pass, "重置密码") != null);
        type(pass, "请输入密码", "new0005");
        type(pass, "请再次输入密码", "new0005");
        click(pass, "确定");
        waitForToast("密码重置成功");
        waitFor(() -> pass.isFinishing() && register.isFinishing());
        // Reset leaves the login screen open, so the user signs in again with the new password.
        assertFalse(login.isFinishing());
        assertTrue(server.checkPassword("13902000005", "new0005"));
    }

    @Test
    public void weChatLoginBindsAPhoneThenLogsIn() {
        // ShareSDK's local store for the WeChat platform holds the id that the WeChat login flow
        // reads.
        ShareSDK.getPlatform(Wechat.NAME).getDb().putUserId("wx-13902000006");
        LoginActivity login = launch(LoginActivity.class);
        click(login, "微信登录");
        RegisterActivity bind = follow();
        waitFor(() -> view(bind, "绑定手机号") != null);
        type(bind, "请输入手机号", "13902000006");
        click(bind, "获取验证码");
        waitFor(() -> server.smsCode("13902000006", 5) != null);
        type(bind, "请输入验证码", server.smsCode("13902000006", 5));
        click(bind, "登录");
        waitFor(() -> bind.isFinishing() && login.isFinishing());
        assertTrue(MyApplication.Companion.isLogin());
        // Binding saves the WeChat id on the server account under wx_uuid, which lets the second
        // login below skip the phone step.
        assertEquals("wx-13902000006", server.user("13902000006").get("wx_uuid"));

        // the account is bound now: WeChat logs it in directly
        LoginActivity again = launch(LoginActivity.class);
        // The assertion requires the freshly launched login screen to start out logged out.
        assertFalse(MyApplication.Companion.isLogin());
        click(again, "微信登录");
        waitFor(again::isFinishing);
        assertTrue(MyApplication.Companion.isLogin());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() {
        server.addUser("13902000007", "pw0007", null);
        LoginActivity login = launch(LoginActivity.class);
        type(login, "请输入手机号", "13902000007");
        // The login button stays disabled while the password field is empty.
        assertFalse(view(login, "登录").isEnabled());
        type(login, "请输入密码", "wrong");
        click(login, "登录");
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.Companion.isLogin());
    }

    @Test
    public void registerRefusesAMissingPhoneDifferentPasswordsAndAWrongCode() {
        RegisterActivity register = launch(RegisterActivity.class);
        click(register, "获取验证码");
        waitForToast("请输入手机号");
        // This number must already be an account on the server, or the 该手机号已注册 toast never shows.
        type(register, "请输入手机号", "13800000000");
        click(register, "获取验证码");
        waitForToast("该手机号已注册");
        type(register, "请输入手机号", "13902000008");
        click(register, "获取验证码");
        waitFor(() -> server.smsCode("13902000008", 1) != null);
        assertFalse(view(register, "下一步").isEnabled());
        // A wrong code still passes this step; it is refused only at the final submit, as the
        // toast below shows.
        type(register, "请输入验证码", "000000");
        click(register, "下一步");
        SettingPassActivity pass = follow();
        type(pass, "请输入密码", "pw0008");
        type(pass, "请再次输入密码", "pw0009");
        click(pass, "确定");
        waitForToast("两次输入的密码不一致");
        type(pass, "请再次输入密码", "pw0008");
        click(pass, "确定");
        waitForToast("验证码错误或已过期");
        assertFalse(pass.isFinishing());
        // A refused registration must leave no account on the server.
        assertNull(server.user("13902000008"));
        assertFalse(MyApplication.Companion.isLogin());
    }

    @Test
    public void leavingAScreenCancelsItsRequests() {
        ViewModelStore store = new ViewModelStore();
        // The store owns the view model, and clearing the store is what happens to a screen's view
        // models when it goes away.
        BaseViewModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(BaseViewModel.class);
        Job[] request = new Job[1];
        model.launchOnUITryCatch((scope, next) -> {
            // The test keeps the running coroutine's Job so it can check its state after the store
            // is cleared.
            request[0] = JobKt.getJob(scope.getCoroutineContext());
            return DelayKt.delay(60_000, next);  // an answer that is slow to come
        }, (scope, error, next) -> Unit.INSTANCE);
        waitFor(() -> request[0] != null);
        // Clearing the store must cancel the pending request rather than let it run on.
        store.clear();
        assertTrue(request[0].isCancelled());
    }

    /** The first shown view whose text or hint is this text. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T view(Activity activity, String text) {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // in the caller.
        return (T) find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // A hidden view and its whole subtree are skipped, so an invisible view with the same text
        // never matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        // A view matches on its text or its hint; contentEquals compares CharSequence content, so
        // styled text still matches.
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                || ((TextView) v).getHint() != null && text.contentEquals(((TextView) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on the text: the view itself or the nearest clickable view around it. */
    private void click(Activity activity, String text) {
        View v = view(activity, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // idle() runs the main looper's posted work so the tap's results are visible to the next
        // step.
        idle();
    }

    private void type(Activity activity, String hint, String text) {
        EditText edit = view(activity, hint);
        // setText fires the field's text watchers, which is how typing enables buttons such as 登录.
        edit.setText(text);
        idle();
    }
}
