/*
 * Robolectric tests drive the home page, its category tabs, the album lists and the book detail
 * screen against the test server, and check the text the views show and the intents they start.
 * Each test launches a screen and waits for the server's data to reach the views. It then clicks,
 * drags or scrolls and checks the result. Lists are found through fragments by their "cat_id" or
 * "style" argument and laid out by hand on a fixed-size screen before their rows are searched.
 * Gestures are built from raw MotionEvents, and the main looper's clock is run on explicitly so
 * springs, animations and delays finish.
 */
package com.obmetia.voice;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetia.voice.ui.BookDetailActivity;
import com.obmetia.voice.ui.BookStyleListActivity;
import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.ui.fragment.BookStyleListFragment;
import com.obmetia.voice.ui.fragment.HomeFragment;
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout;

import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseTest extends AppTestCase {
    /**
     * Set by each test that starts on the home page; homeFragment, tab, swipe and list all read
     * it, so those helpers only work after it is assigned.
     */
    private HomeActivity home;

    @Test
    public void theHomeTabShowsTheRecommendPageWhoseRowsOpenTheBooks() {
        home = launch(HomeActivity.class);
        // Waits for the newest-books heading, which comes after the free and paid strips, so one
        // read of texts below sees all three sections bound.
        waitFor(() -> text(list(0), "最新作品") != null);
        List<String> shown = texts(list(0));
        assertTrue(texts(home.findViewById(R.id.tabLayout)).containsAll(Arrays.asList("推荐", "有声小说", "儿童故事", "相声评书", "广播剧")));
        // Each strip reads as four texts in tree order: its heading, its see-more link, then the
        // first book's title and its fee label.
        assertEquals(Arrays.asList("免费专辑", "查看更多", "山间小屋", "免费"), shown.subList(0, 4));
        // The slice starts at the paid heading's own index, so this check holds however many texts
        // the free strip contributes before it.
        assertEquals(Arrays.asList("付费专辑", "查看更多", "海边灯塔", "付费"), shown.subList(shown.indexOf("付费专辑"), shown.indexOf("付费专辑") + 4));
        assertEquals("江湖夜雨", shown.get(shown.indexOf("最新作品") + 1));  // newest first

        click(text(list(0), "旧书店"));  // a book in the free strip
        // getNextStartedActivity pops the intent the row's click started; the book id travels as a
        // long "id" extra, and the default 0 would mean it was absent.
        assertEquals(8L, shadowOf(app()).getNextStartedActivity().getLongExtra("id", 0));
        click(text(list(0), "江湖夜雨"));  // a newest-book row
        assertEquals(16L, shadowOf(app()).getNextStartedActivity().getLongExtra("id", 0));
        // The banner's first page is clicked directly, and the detail screen that follows must
        // load the book 海边灯塔.
        ViewPager banner = list(0).findViewById(R.id.bannerView);
        banner.getChildAt(0).performClick();
        BookDetailActivity detail = follow();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("海边灯塔"));
    }

    @Test
    public void aCategoryPageLoadsMoreRefreshesAndShowsTheEmptyView() {
        home = launch(HomeActivity.class);
        // tab(1) is null until the tab layout has its tabs, so the click waits for it.
        waitFor(() -> tab(1) != null);
        tab(1).performClick();
        waitFor(() -> text(list(1), "月下归人") != null);  // page 1: books 1 to 10
        SwipeLoadRefreshLayout swipe = swipe(1);
        // On the 480x800 screen this drag runs from 790 up to 10, a pull up from near the bottom,
        // and the wait below expects page 2 to arrive.
        drag(swipe, 790, 10);
        waitFor(() -> text(list(1), "晚风") != null);  // page 2: books 11 and 12
        // 12 is the 10 books of page 1 plus the 2 of page 2.
        assertEquals(12, swipe.getRealItemCount());
        assertTrue(texts(list(1)).contains("———— 已经到底啦 ————"));
        list(1).scrollToPosition(list(1).getAdapter().getItemCount() - 1);
        // With the last row in view, this pulls from 600 down to 300, and drag's one-second idle
        // lets the spring-back run.
        drag(swipe, 600, 300);  // pulled up past the bottom
        // The layout shifts its RecyclerView through margins while pulled, so zero top and bottom
        // margins mean it is back in place.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) swipe.recyclerView.getLayoutParams();
        assertEquals(Arrays.asList(0, 0), Arrays.asList(margins.topMargin, margins.bottomMargin));  // sprung back in place

        list(1).scrollToPosition(0);
        // The finger stays down after pulling from 100 to 400 at the top of the list; the two
        // advance calls let 200 ms pass, long enough for a row's pressed state to show.
        hold(swipe, 100, 400);  // the finger went down on a row, then pulled
        advance();
        advance();
        // No row may be pressed: the pull must have taken the gesture away from the row under the
        // finger.
        for (int i = 0; i < swipe.recyclerView.getChildCount(); i++) assertFalse(swipe.recyclerView.getChildAt(i).isPressed());
        swipe.dispatchTouchEvent(at(MotionEvent.ACTION_UP, 400));
        synchronized (server) {  // the server answers the refresh only after this block
            swipe.dispatchTouchEvent(at(MotionEvent.ACTION_DOWN, 300));  // a tap while the header springs to its place
            swipe.dispatchTouchEvent(at(MotionEvent.ACTION_UP, 300));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // getChildTop equal to getHeadHeight means the content sits exactly one header height
            // down.
            assertEquals(swipe.getHeadHeight(), swipe.getChildTop());  // the header shows while it refreshes
        }
        // advance sits inside the condition so each poll also moves the clock 100 ms; after the
        // refresh the list is back to 10 books and shows 正在加载，请稍后.
        waitFor(() -> advance() && swipe.getRealItemCount() == 10 && text(list(1), "正在加载，请稍后") != null);

        tab(4).performClick();
        // swipe(4) is null until the fifth tab's fragment has a view, so it is checked before its
        // emptyView is read.
        waitFor(() -> swipe(4) != null && swipe(4).emptyView.getVisibility() == View.VISIBLE
                && texts(swipe(4).emptyView).contains("暂无数据"));
    }

    @Test
    public void seeMoreOpensTheFreeOrThePaidAlbumList() {
        home = launch(HomeActivity.class);
        // Waiting for the paid heading means both see-more links exist, so the second match later
        // is the paid strip's.
        waitFor(() -> text(list(0), "付费专辑") != null);
        // text returns the first match, which is the free strip's link.
        click(text(list(0), "查看更多"));
        BookStyleListActivity free = follow();
        // The album list opens on page 0 for free books and page 1 for paid ones; its fragments
        // are then found by style, 2 for the free list and 3 for the paid one.
        assertEquals(0, ((ViewPager) free.findViewById(R.id.viewPager)).getCurrentItem());
        waitFor(() -> text(styleList(free, 2), "晚风") != null);
        // No row of the free list may carry the paid label.
        assertFalse(texts(styleList(free, 2)).contains("付费"));

        click(textAt(list(0), "查看更多", 1));
        BookStyleListActivity paid = follow();
        assertEquals(1, ((ViewPager) paid.findViewById(R.id.viewPager)).getCurrentItem());
        waitFor(() -> text(styleList(paid, 3), "江湖夜雨") != null);
        assertFalse(texts(styleList(paid, 3)).contains("免费"));
    }

    @Test
    public void theDetailShowsTheHeaderTheChaptersAndTheIntro() {
        // The detail screen reads the book id from the long "id" extra; book 2 is the paid book
        // 海边灯塔.
        BookDetailActivity detail = launch(new Intent(app(), BookDetailActivity.class).putExtra("id", 2L));
        View decor = detail.getWindow().getDecorView();
        waitFor(() -> texts(decor).contains("海边灯塔"));
        assertTrue(texts(decor).containsAll(Arrays.asList("守塔人与过往船只的故事", "9.90", "￥19.90", "付费", "立即购买")));
        TextView original = text(decor, "￥19.90");
        // The original price must be drawn struck through.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertFalse(text(decor, "付费").isEnabled());  // the fee label is lit for free books only
        // The header is the toolbar layout's second child; its first child is the thumbnail
        // ImageView.
        ViewGroup header = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.toolbarLayout)).getChildAt(1);
        waitFor(() -> ((ImageView) header.getChildAt(0)).getDrawable() instanceof BitmapDrawable);  // the thumb, from the server
        assertTrue(texts(decor).stream().anyMatch(t -> t.startsWith("播放量") && t.endsWith("2021-03-02更新")));
        // The chapter list is laid out by hand, like the home lists, so its rows exist before they
        // are read.
        layout(detail.recyclerView);
        // Each chapter row shows its title and then its duration.
        assertEquals(Arrays.asList("第1集 海边灯塔", "00:03", "第2集 海边灯塔", "00:03", "第3集 海边灯塔", "00:03"), texts(detail.recyclerView));
        assertEquals("守塔人与过往船只的故事。\n\n共3集。", detail.tvContent.getText().toString().trim());
    }

    @Test
    public void theBuyButtonShowsOnlyWhileTheBookIsLocked() throws IOException {
        // buyButton launches a fresh detail screen on each call, so each assertion sees what the
        // server reports at that launch.
        assertEquals(View.VISIBLE, buyButton(2).getVisibility());
        assertEquals(View.GONE, buyButton(1).getVisibility());  // a free book
        String me = loginAs("13901000001");
        assertEquals(View.VISIBLE, buyButton(5).getVisibility());
        // order places an unpaid order as the app would, and the server then marks it paid, so the
        // next launch sees book 5 as bought.
        server.markOrderPaid(order(me, 5));
        assertEquals(View.GONE, buyButton(5).getVisibility());  // bought
    }

    @Test
    public void aBookTheServerDoesNotKnowShowsItsMessage() {
        // 999 is an id the server has no book for; the screen shows the server's message as a
        // toast.
        launch(new Intent(app(), BookDetailActivity.class).putExtra("id", 999L));
        waitForToast("书籍不存在");
    }

    private View buyButton(long id) {
        BookDetailActivity detail = launch(new Intent(app(), BookDetailActivity.class).putExtra("id", id));
        // Waits until the chapters are bound, then idle runs what the load posted, so the button's
        // visibility is final before it is returned.
        waitFor(() -> detail.recyclerView.getAdapter().getItemCount() > 0);
        idle();
        return text(detail.getWindow().getDecorView(), "立即购买");
    }

    /** An unpaid order for the book, as the app's wxPayBook call makes it. */
    private static String order(String mobile, long bookId) throws IOException {
        // Sends book_id as the form body with the token from server.login; getInputStream sends
        // the request and waits for the reply, after which lastOrderId names the order just made.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/pay/book").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", server.login(mobile));
        c.getOutputStream().write(("book_id=" + bookId).getBytes());
        c.getInputStream().close();
        return server.lastOrderId(mobile);
    }

    private HomeFragment homeFragment() {
        // Returns the first HomeFragment among the activity's fragments, or null; tab and swipe
        // dereference the result, so the fragment must exist.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        return null;
    }

    private View tab(int i) {
        // getTabAt returns null for an index outside the tabs, which makes tab return null until
        // the tabs are built.
        TabLayout.Tab tab = ((TabLayout) homeFragment().requireView().findViewById(R.id.tabLayout)).getTabAt(i);
        return tab == null ? null : tab.view;
    }

    /** The list of the home page for the i-th tab (0 is "推荐"), once it exists. */
    private SwipeLoadRefreshLayout swipe(int i) {
        // Tab 0's fragment carries cat_id -1 and the others their tab index, e.g. tab 4 maps to
        // cat_id 4.
        int catId = i == 0 ? -1 : i;
        // Fragments whose view is not created yet are skipped, so null here means the page is not
        // ready; every child fragment must have arguments.
        for (Fragment f : homeFragment().getChildFragmentManager().getFragments())
            if (f.getArguments().getInt("cat_id") == catId && f.getView() != null) return f.requireView().findViewById(R.id.swipeLayout);
        return null;
    }

    private RecyclerView list(int i) {
        // Dereferences swipe(i) directly, so the tab's page must already exist.
        return layout(swipe(i).recyclerView);
    }

    /**
     * Finds the album-list fragment by its "style" argument and returns its laid-out list, or
     * null.
     */
    private RecyclerView styleList(BookStyleListActivity activity, int style) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof BookStyleListFragment && f.getArguments().getInt("style") == style)
                return layout(((SwipeLoadRefreshLayout) f.requireView().findViewById(R.id.swipeLayout)).recyclerView);
        return null;
    }

    /** Lays a list out on a screen tall enough to hold its rows. */
    private static RecyclerView layout(RecyclerView list) {
        // Measures and lays out at exactly 480 by 4000 pixels, so the RecyclerView binds every row
        // that fits in 4000 pixels without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** A finger on the list from one height to another, the list laid out on a 480x800 screen. */
    private void drag(SwipeLoadRefreshLayout swipe, float fromY, float toY) {
        // The finger is lifted at toY, then one second of looper time lets the spring-back finish.
        hold(swipe, fromY, toY);
        swipe.dispatchTouchEvent(at(MotionEvent.ACTION_UP, toY));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the spring-back animation
    }

    /** The same finger, still down at the end. */
    private void hold(SwipeLoadRefreshLayout swipe, float fromY, float toY) {
        // The layout is measured and placed at 480x800 first so the event coordinates land on it.
        swipe.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 480, 800);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, fromY, 0));
        // A small first step of 20 pixels toward the target comes before the jump: from 790 toward
        // 10, signum is -1 and this move goes to 770.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 240, fromY + Math.signum(toY - fromY) * 20, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 240, toY, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 240, toY, 0));  // held still: no fling
    }

    /**
     * A single-pointer event at x 240 whose down time equals its event time, used for the separate
     * up and tap events.
     */
    private static MotionEvent at(int action, float y) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, 240, y, 0);
    }

    /** Lets the main looper's clock run on, for animations and delays. */
    private static boolean advance() {
        // Returns true so it can sit inside a waitFor condition joined with &&.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    /**
     * Climbs from the text to the row whose parent is the RecyclerView and clicks that row; it
     * fails with an exception if the view is not inside a RecyclerView.
     */
    private static void click(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static TextView text(View root, String text) {
        return textAt(root, text, 0);
    }

    /** The n-th TextView (from 0) under root that shows this text, or null. */
    private static TextView textAt(View root, String text, int n) {
        List<TextView> found = new java.util.ArrayList<>();
        collect(root, text, found);
        // With two matches, n of 1 returns the second; with one match it returns null.
        return found.size() > n ? found.get(n) : null;
    }

    private static void collect(View v, String text, List<TextView> found) {
        // Depth-first with each view checked before its children, so matches come in tree order;
        // the text must equal the shown text exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) found.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, found);
    }
}
