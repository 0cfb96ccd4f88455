/*
 * Robolectric tests cover exchange codes: typing a code, seeing the server's preview of the book
 * or VIP it grants, spending it, and paging the exchange records. Each test logs in through
 * loginAs, launches a screen, follows the activities it starts and checks both the shown text and
 * the server's state afterwards. The records test spends codes directly over HTTP to set up its
 * data, then pages the list while the token expires and is renewed.
 */
package com.obmetia.voice;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.voice.ui.ExchangeActivity;
import com.obmetia.voice.ui.ExchangeListActivity;
import com.obmetia.voice.ui.ExchangeSuccessActivity;
import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.widget.banner.BannerView;
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout;

import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExchangeTest extends AppTestCase {

    /** Personal "兑换码" → banner and rules → book code previewed → exchanged → book owned, code spent → records. */
    @Test
    public void exchangeABookCodeFromThePersonalPage() {
        String me = loginAs("13906000001");
        HomeActivity home = launch(HomeActivity.class);
        // radioMy switches the home screen to the personal page, and idle lets the switch finish
        // before its views are searched.
        home.findViewById(R.id.radioMy).performClick();
        idle();
        clickable(withText(home.getWindow().getDecorView(), "兑换码")).performClick();
        ExchangeActivity exchange = follow();
        View page = exchange.getWindow().getDecorView();
        // The rules must be three numbered lines separated by whitespace; (?s) lets .* run across
        // the line breaks inside rule 2.
        waitFor(() -> texts(page).stream().anyMatch(t -> t.matches("(?s)1\\. 每个兑换码只能使用一次；\\s+2\\. .*3\\. 兑换成功后不可退换。\\s*")));
        assertEquals(1, ((BannerView) exchange.findViewById(R.id.bannerView)).getAdapter().getCount());

        ((EditText) exchange.findViewById(R.id.etCode)).setText("EXC11#book");
        // Setting the text alone brings up the preview, with no button pressed.
        waitFor(() -> texts(page).contains("长街灯火"));
        assertTrue(texts(page).containsAll(List.of("一条长街的灯火人间", "￥8.80", "￥16.00")));
        // The original price must be drawn struck through.
        assertTrue((withText(page, "￥16.00").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        clickable(withText(page, "立即兑换")).performClick();
        ExchangeSuccessActivity success = follow();
        waitFor(() -> texts(success.getWindow().getDecorView()).containsAll(List.of("专辑兑换成功", "长街灯火", "￥8.80")));
        assertTrue(server.ownsBook(me, 11));
        assertTrue(server.exchangeCodeUsed("EXC11#book"));

        // page is still the exchange screen; pressing again with the spent code must show the
        // server's message and start no screen.
        clickable(withText(page, "立即兑换")).performClick();
        waitForToast("兑换码已被使用");
        assertNull(shadowOf(app()).getNextStartedActivity());

        // tvToolbarRight on the exchange screen opens the records.
        exchange.findViewById(R.id.tvToolbarRight).performClick();
        ExchangeListActivity records = follow();
        waitFor(() -> texts(records.getWindow().getDecorView()).contains("兑换长街灯火"));
    }

    /** An empty code is refused on the device; a code shows its preview only once it ends in #vip; a VIP code extends the VIP. */
    @Test
    public void aVipCodeIsPreviewedAsVipAndExtendsTheVip() {
        String me = loginAs("13906000002");
        ExchangeActivity exchange = launch(ExchangeActivity.class);
        View page = exchange.getWindow().getDecorView();
        // With the field empty the toast appears and no screen starts.
        clickable(withText(page, "立即兑换")).performClick();
        waitForToast("请输入兑换码");
        assertNull(shadowOf(app()).getNextStartedActivity());

        EditText code = exchange.findViewById(R.id.etCode);
        code.setText("EXC30#vip");
        waitFor(() -> texts(page).contains("VIP会员30天"));
        // The row is the title's parent and its texts are compared in full, so any extra text,
        // such as an original price, fails the check.
        assertEquals(List.of("VIP会员30天", "会员期间全部付费专辑免费收听；新书抢先听；专属客服。", "￥30.00"),
                texts((View) withText(page, "VIP会员30天").getParent()));  // no struck-through price: original_price is ""
        View icon = exchange.findViewById(R.id.ivIcon);
        float dp = exchange.getResources().getDisplayMetrics().density;
        // A VIP preview sizes the icon to 125 by 64 dp; the int cast truncates, e.g. at density
        // 1.5 the width is 187.
        assertEquals((int) (125 * dp), icon.getLayoutParams().width);
        assertEquals((int) (64 * dp), icon.getLayoutParams().height);
        // Dropping the last letter must clear the preview, and restoring it must bring it back.
        code.setText("EXC30#vi");
        waitFor(() -> !texts(page).contains("VIP会员30天"));
        code.setText("EXC30#vip");
        waitFor(() -> texts(page).contains("VIP会员30天"));

        clickable(withText(page, "立即兑换")).performClick();
        ExchangeSuccessActivity success = follow();
        waitFor(() -> texts(success.getWindow().getDecorView()).containsAll(List.of("会员兑换成功", "VIP会员30天")));
        assertEquals((int) (125 * dp), success.findViewById(R.id.ivIcon).getLayoutParams().width);
        // After the VIP exchange the server must hold an expiry for the account.
        assertFalse(server.user(me).get("expired_at").toString().isEmpty());
    }

    /** Eleven exchanges: the records show the newest ten, then the eleventh on the next page, also when the first try fails. */
    @Test
    public void theRecordsArePaged() throws IOException {
        String me = loginAs("13906000003");
        // Spends EXP1 to EXP11 in that order, so EXP11 is the newest record and EXP1 the eleventh,
        // on page 2.
        for (int i = 1; i <= 11; i++) exchange(me, "EXP" + i + "#book");
        ExchangeListActivity records = launch(ExchangeListActivity.class);
        RecyclerView list = ((SwipeLoadRefreshLayout) records.findViewById(R.id.swipeLayout)).getRecyclerView();
        waitFor(() -> texts(list).contains("兑换长街灯火"));  // EXP11, newest first
        // Tokens expire before page 2 is asked for, so that load fails; after logging in again,
        // scrolling back to the top and down once more must load page 2.
        server.expireTokens();
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Two seconds of looper time let the smooth scroll reach the end and trigger the next-page
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForToast("请先登录");  // page 2 failed
        loginAs(me);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> texts(list).contains("兑换山间小屋"));  // EXP1, on page 2
    }

    /** Spends a code for an account the way the app's doExchange call does. */
    private void exchange(String mobile, String code) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/exchange/do").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", server.login(mobile));
        // The # in each code is sent as %23 so the form body carries it as part of the value.
        c.getOutputStream().write(("code=" + code.replace("#", "%23")).getBytes());
        // A non-200 reply fails the setup here, before the screen is launched.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

}
