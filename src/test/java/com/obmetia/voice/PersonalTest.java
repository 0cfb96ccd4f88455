/*
 * Robolectric tests cover the personal tab and the screens it leads to: login and VIP display,
 * menu entries, contact and about pages, settings and logout, profile editing, password change,
 * feedback, and the double-back exit. Most tests log in with loginAs and open the page through
 * personalPage, which also keeps the PersonalFragment for personalModel. They then compare the
 * shown text with what the server records. Menu entries come from clickables, the page's visible
 * views with click listeners in tree order, so tests pick entries by position. opened clicks a
 * view and returns the intent it started.
 */
package com.obmetia.voice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obmetia.voice.model.RefreshPersonalBus;
import com.obmetia.voice.ui.ExchangeActivity;
import com.obmetia.voice.ui.FeedbackActivity;
import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.ui.LoginActivity;
import com.obmetia.voice.ui.OrderListActivity;
import com.obmetia.voice.ui.ProtocolActivity;
import com.obmetia.voice.ui.SettingActivity;
import com.obmetia.voice.ui.UpdatePasswordActivity;
import com.obmetia.voice.ui.UserInfoActivity;
import com.obmetia.voice.ui.VipActivity;
import com.obmetia.voice.ui.WebViewActivity;
import com.obmetia.voice.ui.fragment.PersonalFragment;
import com.obmetia.voice.viewmodel.PersonalFragmentViewModel;
import com.obmetia.voice.widget.InputItemView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalTest extends AppTestCase {

    @Test
    public void personalPageFollowsLoginAndShowsTheProfileAndVipState() throws Exception {
        View page = personalPage();
        // Logged out, the page shows 登录/注册.
        assertTrue(texts(page).contains("登录/注册"));
        String mobile = loginAs("13907000001");
        // The same page object must update to the user's name after the login, without a relaunch.
        waitFor(() -> texts(page).contains(server.user(mobile).get("name")));
        assertTrue(texts(page).contains("成为会员"));
        assertEquals(server.user(mobile).get("avatar"), personalModel().getHead().getValue());

        // makeVip changes only the server; posting RefreshPersonalBus is what makes the page
        // reload and show the expiry and 去续费.
        makeVip(mobile);
        EventBus.getDefault().post(new RefreshPersonalBus());
        waitFor(() -> texts(page).contains("会员到期：" + server.user(mobile).get("expired_at")));
        assertTrue(texts(page).contains("去续费"));
    }

    @Test
    public void menuEntriesOpenTheirDestinationsOrLoginWhenLoggedOut() {
        loginAs("13907000002");
        View page = personalPage();
        // Eight entries in tree order: two lead to settings, then VIP, orders, exchange, feedback
        // and two protocol pages; the size check fails if the page gains or loses a clickable
        // view.
        List<Class<?>> expected = Arrays.asList(SettingActivity.class, SettingActivity.class, VipActivity.class,
                OrderListActivity.class, ExchangeActivity.class, FeedbackActivity.class, ProtocolActivity.class, ProtocolActivity.class);
        List<View> entries = clickables(page);
        assertEquals(expected.size(), entries.size());
        for (int i = 0; i < entries.size(); i++) assertEquals(expected.get(i).getName(), opened(entries.get(i)).getComponent().getClassName());

        // After logging out, each of the same eight entries must open the login screen instead.
        LoginActivity.Companion.loginout();
        for (View entry : entries) assertEquals(LoginActivity.class.getName(), opened(entry).getComponent().getClassName());
    }

    @Test
    public void contactAndAboutShowTheServersText() {
        loginAs("13907000003");
        View page = personalPage();
        List<View> entries = clickables(page);
        // Entries 6 and 7 are the two ProtocolActivity entries, contact and about.
        entries.get(6).performClick();
        ProtocolActivity contact = follow();
        // The list's toString is searched, so the phrase may sit anywhere inside a longer text.
        waitFor(() -> texts(decor(contact)).toString().contains("客服邮箱"));
        assertTrue(texts(decor(contact)).contains("联系我们"));
        entries.get(7).performClick();
        ProtocolActivity about = follow();
        waitFor(() -> texts(decor(about)).toString().contains("有声书是一款听书应用"));
        assertTrue(texts(decor(about)).contains("关于我们"));
    }

    @Test
    public void settingsOpenTheirPagesAndLogOut() {
        loginAs("13907000004");
        View page = personalPage();
        waitFor(() -> texts(page).contains(server.user("13907000004").get("name")));
        // Entry 1 is one of the two settings entries.
        clickables(page).get(1).performClick();
        SettingActivity settings = follow();
        assertEquals(UserInfoActivity.class.getName(), opened(withText(settings, "个人资料")).getComponent().getClassName());
        assertEquals(UpdatePasswordActivity.class.getName(), opened(withText(settings, "修改密码")).getComponent().getClassName());
        webPage(withText(settings, "用户协议"), "用户协议", "http://www.audiobook.example/yonghu.html");
        webPage(withText(settings, "隐私政策"), "隐私政策", "http://www.audiobook.example/yinsi.html");

        // Logging out must finish the settings screen, clear the login state and return the page
        // to 登录/注册.
        withText(settings, "退出登录").performClick();
        waitFor(settings::isFinishing);
        assertFalse(MyApplication.Companion.isLogin());
        waitFor(() -> texts(page).contains("登录/注册"));
    }

    @Test
    public void editProfileChangesAvatarNameAndMobile() throws Exception {
        String mobile = loginAs("13907000005");
        View page = personalPage();
        UserInfoActivity info = launch(UserInfoActivity.class);
        waitFor(() -> texts(decor(info)).contains(mobile));

        // An 8x8 PNG is written to the public pictures folder first, so an image is there when 头像
        // is clicked.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "head.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        withText(info, "头像").performClick();
        // The server stores the new avatar under media/avatar/, and the page's head value must end
        // in .jpg.
        waitFor(() -> ((String) server.user(mobile).get("avatar")).contains("media/avatar/"));
        waitFor(() -> personalModel().getHead().getValue().endsWith(".jpg"));

        withText(info, "昵称").performClick();
        // The name dialog is the latest dialog right after the click.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etName)).setText("新昵称");
        name.findViewById(R.id.tvOk).performClick();
        waitFor(() -> "新昵称".equals(server.user(mobile).get("name")));
        waitFor(() -> texts(page).contains("新昵称") && texts(decor(info)).contains("新昵称"));

        withText(info, "手机号").performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.etMobile)).setText("13907000105");
        phone.findViewById(R.id.tvSms).performClick();
        // Polls until the server holds a code for the new number, then types that same code back.
        waitFor(() -> server.smsCode("13907000105", 4) != null);
        ((EditText) phone.findViewById(R.id.etSms)).setText(server.smsCode("13907000105", 4));
        phone.findViewById(R.id.tvOk).performClick();
        // A user record under the new number means the server moved the account.
        waitFor(() -> server.user("13907000105") != null);
        waitFor(() -> texts(decor(info)).contains("13907000105"));
    }

    @Test
    public void changePasswordShowsTheServersErrorThenSavesAndCloses() {
        String mobile = loginAs("13907000006");
        UpdatePasswordActivity screen = launch(UpdatePasswordActivity.class);
        type(screen, "原密码", "wrong");
        type(screen, "新密码", "654321");
        type(screen, "确认密码", "654321");
        withText(screen, "保存").performClick();
        // A wrong old password shows the server's message and keeps the screen open.
        waitForToast("原密码错误");
        assertFalse(screen.isFinishing());

        // Only the old password is retyped; both new-password fields still hold 654321.
        type(screen, "原密码", "123456");
        withText(screen, "保存").performClick();
        waitFor(screen::isFinishing);
        assertTrue(server.checkPassword(mobile, "654321"));
    }

    @Test
    public void feedbackIsSentAndClosesOrShowsTheServersMessage() {
        String mobile = loginAs("13907000007");
        FeedbackActivity screen = launch(FeedbackActivity.class);
        // In tree order, the first field is the title and the second the content.
        List<EditText> fields = editTexts(decor(screen));
        fields.get(0).setText("标题");
        // With only a title, the screen shows 请填写反馈内容 and stays open.
        withText(screen, "提交").performClick();
        waitForToast("请填写反馈内容");
        assertFalse(screen.isFinishing());

        fields.get(1).setText("希望增加更多书");
        withText(screen, "提交").performClick();
        waitForToast("提交成功");
        waitFor(screen::isFinishing);
        List<List<String>> kept = new ArrayList<>();
        // Each stored feedback is reduced to mobile, title and content, so other fields and other
        // tests' entries do not affect the check.
        for (Map<String, String> f : server.feedback()) kept.add(Arrays.asList(f.get("mobile"), f.get("title"), f.get("content")));
        assertTrue(kept.contains(Arrays.asList(mobile, "标题", "希望增加更多书")));
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesEveryActivity() {
        // Another activity is opened first so the exit must close it too.
        FeedbackActivity other = launch(FeedbackActivity.class);
        HomeActivity home = launch(HomeActivity.class);
        home.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and only shows the hint.
        sleep(2100);
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // A press within two seconds of the previous one must finish both activities and kill the
        // process.
        home.onBackPressed();
        idle();
        assertTrue(home.isFinishing() && other.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // ---- helpers ----

    private PersonalFragment personal;

    /**
     * Also stores the fragment in personal, which personalModel reads, so personalPage must run
     * before personalModel.
     */
    private View personalPage() {
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.radioMy).performClick();
        idle();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof PersonalFragment) return (personal = (PersonalFragment) f).getView();
        throw new AssertionError("no personal page");
    }

    private PersonalFragmentViewModel personalModel() {
        // The fragment's view model is cast to PersonalFragmentViewModel to read its head value.
        return (PersonalFragmentViewModel) personal.getMViewModel();
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The intent a click starts. */
    private Intent opened(View v) {
        v.performClick();
        // Fails the test if the click started no activity.
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertNotNull(i);
        return i;
    }

    /** Opens the web page the entry starts, checks its title and address, and leaves it with back as a person would. */
    private void webPage(View entry, String title, String url) {
        // Builds the web screen from the intent the entry started; setup runs it to resumed before
        // its title and URL are checked.
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class, opened(entry)).setup();
        assertTrue(texts(decor(c.get())).contains(title));
        assertEquals(url, shadowOf((WebView) c.get().findViewById(R.id.webView)).getLastLoadedUrl());
        c.get().onBackPressed();
        // After back, the controller takes the screen through pause, stop and destroy.
        c.pause().stop().destroy();
    }

    /** The clickable views of a visible tree, in order. */
    private static List<View> clickables(View v) {
        List<View> out = new ArrayList<>();
        // An invisible view is skipped together with its children, so hidden entries never shift
        // the indices.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(clickables(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static List<EditText> editTexts(View v) {
        List<EditText> out = new ArrayList<>();
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(editTexts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The clickable view that shows the text (the text itself or the row holding it). */
    private static View withText(Activity a, String text) {
        // Finds the text view, failing with the text as message if absent, then climbs to the
        // nearest ancestor with a click listener.
        View v = withText(decor(a), text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static void type(Activity a, String title, String text) {
        // Climbs from the title to its InputItemView and types into that item's tvContent.
        View v = withText(decor(a), title);
        while (!(v instanceof InputItemView)) v = (View) v.getParent();
        ((InputItemView) v).tvContent.setText(text);
    }

    /** A paid VIP order on the server, as the billing service would leave it. */
    private static void makeVip(String mobile) throws Exception {
        // Posts with no body and the user's token; getInputStream sends the request, and the order
        // it creates is then marked paid.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/pay/vip").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", server.login(mobile));
        c.getInputStream().close();
        assertTrue(server.markOrderPaid(server.lastOrderId(mobile)));
    }
}
