/*
 * Robolectric tests cover buying a book and buying VIP through the WeChat pay flow, with WeChat
 * itself replaced. pay clicks the screen's buy button and the dialog's pay button, the server
 * marks the order paid, and answer hands WXPayEntryActivity a PayResp with the chosen error code.
 * The tests then check the success screens, the order list and detail, the VIP receipt and
 * purchase records. They also check that a cancelled or failed answer unlocks nothing, and that
 * buying without a login opens the login screen. Orders are found with server.lastOrderId for a
 * mobile number, and the tests that pay each log in with a different one.
 */
package com.obmetia.voice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmetia.voice.http.HttpRepository;
import com.obmetia.voice.player.PlayerListenerMap;
import com.obmetia.voice.ui.BookDetailActivity;
import com.obmetia.voice.ui.BookPayActivity;
import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.ui.LoginActivity;
import com.obmetia.voice.ui.OrderDetailActivity;
import com.obmetia.voice.ui.OrderListActivity;
import com.obmetia.voice.ui.PayRecordListActivity;
import com.obmetia.voice.ui.VipActivity;
import com.obmetia.voice.ui.VipPayActivity;
import com.obmetia.voice.widget.RatioImageView;
import com.obmetia.voice.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kotlinx.coroutines.Deferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy a book, buy VIP (receipt, purchase records), orders; and what an unpaid answer leaves. */
public class PayTest extends AppTestCase {

    @Test
    public void buyingABookUnlocksItAndOpensItsOrder() {
        String me = loginAs("13905000001");
        BookDetailActivity detail = launch(new Intent(app(), BookDetailActivity.class).putExtra("id", 2L));
        View decor = detail.getWindow().getDecorView();
        waitFor(() -> withText(decor, "第1集 海边灯塔") != null);
        // The first chapter plays before the purchase; follow then moves past the screen that
        // click opens.
        clickable(withText(decor, "第1集 海边灯塔")).performClick(); // the free chapter plays before the purchase
        follow();
        pay(detail, "立即购买", "￥9.90");
        String order = server.lastOrderId(me);
        // markOrderPaid must find the order; it is paid on the server before the ok answer reaches
        // the app.
        assertTrue(server.markOrderPaid(order));
        answer(BaseResp.ErrCode.ERR_OK);

        BookPayActivity done = follow();
        // The buy button on the detail screen behind the success screen must now be hidden.
        assertFalse(withText(decor, "立即购买").isShown());
        assertTrue(texts(done.getWindow().getDecorView()).contains("《海边灯塔》书籍购买成功，现在可以听书啦～"));
        clickable(withText(decor, "第2集 海边灯塔")).performClick();
        // After startServices, each poll runs the looper one second until the current chapter is
        // chapter 2, which the test treats as unlocked.
        startServices();
        waitFor(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return PlayerListenerMap.INSTANCE.getCurrPlayChapter().getChapterName().equals("第2集 海边灯塔"); });

        // 查看订单 must finish the success screen and open the order detail.
        click(done, "查看订单");
        assertTrue(done.isFinishing());
        OrderDetailActivity orderDetail = follow();
        View o = orderDetail.getWindow().getDecorView();
        waitFor(() -> texts(o).contains("海边灯塔"));
        assertTrue(texts(o).contains("￥9.90"));

        // The success screen is relaunched from its two extras alone, and 完成 must only close it.
        BookPayActivity again = launch(new Intent(app(), BookPayActivity.class).putExtra("orderID", order).putExtra("bookName", "海边灯塔"));
        click(again, "完成");
        assertTrue(again.isFinishing());
    }

    @Test
    @Config(qualifiers = "h240dp") // a short screen, so the VIP page scrolls past the toolbar's 158dp
    public void buyingVipShowsTheReceiptAndTheRecords() {
        String me = loginAs("13905000002");
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.radioMy).performClick();
        View personal = home.getWindow().getDecorView();
        waitFor(() -> texts(personal).contains("用户0002"));
        first(personal, RatioImageView.class).performClick();
        VipActivity vip = follow();
        View v = vip.getWindow().getDecorView();
        waitFor(() -> texts(v).contains(me) && texts(v).contains("还未购买会员"));
        assertTrue(texts(v).contains("会员期间全部付费专辑免费收听；新书抢先听；专属客服。"));
        // Scrolling far past the end must leave the toolbar background fully opaque, alpha 255.
        vip.findViewById(R.id.scrollView).scrollTo(0, 10_000);
        assertEquals(255, vip.findViewById(R.id.toolBar).getBackground().getAlpha());

        pay(vip, "立即开通", "￥30.00");
        assertTrue(server.markOrderPaid(server.lastOrderId(me)));
        answer(BaseResp.ErrCode.ERR_OK);

        VipPayActivity receipt = follow();
        // The expected line is built from the server's stored expiry, so it matches whatever date
        // the server set.
        String expiry = "会员到期：" + server.user(me).get("expired_at");
        assertTrue(texts(receipt.getWindow().getDecorView()).contains(expiry));
        // The receipt's text block must start with the pay method and then the amount, each on its
        // own line.
        assertTrue(texts(receipt.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("微信支付\n￥30.00\n")));
        receipt.findViewById(R.id.tvToolbarRight).performClick();
        assertTrue(receipt.isFinishing());
        // Closing the receipt must leave both the personal page and the VIP screen showing the new
        // membership.
        waitFor(() -> texts(personal).contains(expiry) && texts(v).contains("已是会员"));

        vip.findViewById(R.id.btnToolbarRight).performClick();
        PayRecordListActivity records = follow();
        waitFor(() -> texts(records.getWindow().getDecorView()).contains("已支付"));
        assertTrue(texts(records.getWindow().getDecorView()).contains("￥30.00"));
    }

    @Test
    public void ordersListThePaidBooksAndOpenTheirDetail() {
        loginAs("13905000003");
        // Places the order through the app's API, not the UI; isCompleted turns true once the call
        // returns.
        Deferred<?> placed = HttpRepository.INSTANCE.getApi().wxPayBook(5L);
        waitFor(placed::isCompleted);
        assertTrue(server.markOrderPaid(server.lastOrderId("13905000003")));

        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.radioMy).performClick();
        waitFor(() -> withText(home.getWindow().getDecorView(), "我的订单") != null);
        clickable(withText(home.getWindow().getDecorView(), "我的订单")).performClick();
        OrderListActivity list = follow();
        View l = list.getWindow().getDecorView();
        waitFor(() -> texts(l).contains("夜航船"));
        assertTrue(texts(l).contains("￥6.00"));
        clickable(withText(l, "夜航船")).performClick();
        OrderDetailActivity detail = follow();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("夜航船"));
    }

    @Test
    public void anUnpaidAnswerUnlocksNothing() {
        String me = loginAs("13905000004");
        BookDetailActivity detail = launch(new Intent(app(), BookDetailActivity.class).putExtra("id", 3L));
        View decor = detail.getWindow().getDecorView();
        pay(detail, "立即购买", "￥12.00");
        // A cancelled answer must leave the buy button shown and chapter 2 locked.
        answer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(withText(decor, "立即购买").isShown());
        clickable(withText(decor, "第2集 城南旧梦")).performClick();
        waitForToast("请付费或开通会员解锁");

        VipActivity vip = launch(VipActivity.class);
        waitFor(() -> texts(vip.getWindow().getDecorView()).contains(me));
        pay(vip, "立即开通", "￥30.00");
        // A failed answer on the VIP screen must start no receipt screen.
        answer(BaseResp.ErrCode.ERR_COMM);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void buyingABookNeedsALogin() {
        BookDetailActivity detail = launch(new Intent(app(), BookDetailActivity.class).putExtra("id", 7L));
        waitFor(() -> withText(detail.getWindow().getDecorView(), "立即购买").isShown());
        // Resetting first means a non-null latest dialog could only come from this click; logged
        // out, the click must open login and show no dialog.
        ShadowDialog.reset();
        withText(detail.getWindow().getDecorView(), "立即购买").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Clicks the screen's buy button, checks the price in the pay dialog and pays; waits until the app's pay call is done. */
    private void pay(Activity a, String buy, String price) {
        View decor = a.getWindow().getDecorView();
        waitFor(() -> withText(decor, buy).isShown());
        withText(decor, buy).performClick();
        // Right after the buy click the latest dialog is the pay dialog; after btnPay it is the
        // loading dialog, whose closing marks the end of the pay request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(price, ((TextView) dialog.findViewById(R.id.tvMoney)).getText().toString());
        dialog.findViewById(R.id.btnPay).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    /** WeChat's answer to the pay request, handed to the app's entry screen as the OpenSDK would. */
    private void answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The activity is built without running its lifecycle and onResp is called on it directly;
        // idle then runs whatever that call posted.
        Robolectric.buildActivity(WXPayEntryActivity.class).get().onResp(resp);
        idle();
    }

    private static <T extends View> T first(View root, Class<T> cls) {
        // Depth-first, the root included, returning the first view of the class in tree order, or
        // null.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = first(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) return v;
            }
        return null;
    }

    private static void click(Activity a, String text) {
        clickable(withText(a.getWindow().getDecorView(), text)).performClick();
    }
}
