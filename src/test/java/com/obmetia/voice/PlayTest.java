/*
 * Robolectric tests of chapter playback: each opens a book's screen, clicks rows or player
 * controls, follows each with startServices, then moves the main looper's fake clock with tick and
 * checks shown times, play and pause icons and positions saved in SharedPreferences. The served
 * chapters last 3 seconds, so a few ticks reach an end. Playback state sits in the process-wide
 * PlayerListenerMap, which nothingPlays clears before each test.
 */
package com.obmetia.voice;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetia.voice.player.MusicService;
import com.obmetia.voice.player.PlayerListenerMap;
import com.obmetia.voice.ui.BookDetailActivity;
import com.obmetia.voice.ui.BookStyleListActivity;
import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.ui.PlayerDetailActivity;
import com.obmetia.voice.widget.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayTest extends AppTestCase {

    @Before
    public void nothingPlays() {
        // PlayerListenerMap is process-wide and outlives a test's service.
        PlayerListenerMap.INSTANCE.setCurrPlayStatus(0);
        PlayerListenerMap.INSTANCE.setCurrPlayChapter(null);
        PlayerListenerMap.INSTANCE.setCurrBookId(0);
        PlayerListenerMap.INSTANCE.getFreeMap().clear();
    }

    @Test
    public void freeChapterOfAPaidBookPlaysOnThePlayerScreen() {
        BookDetailActivity book = bookDetail(2);
        row(book.getRecyclerView(), 1).performClick(); // locked
        waitForToast("请付费或开通会员解锁");
        assertNull(shadowOf(app()).getNextStartedService());

        row(book.getRecyclerView(), 0).performClick();
        PlayerDetailActivity player = follow();
        startServices();
        MusicService service = musicService();
        // Playback runs as a foreground service whose notification uses channel play_voice, and
        // that channel must also be registered with NotificationManager.
        assertFalse(shadowOf(service).isForegroundStopped());
        assertEquals("play_voice", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertTrue(((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("play_voice") != null);
        waitFor(() -> shown(player).contains("00:03"));
        assertTrue(shown(player).containsAll(List.of("海边灯塔", "第1集 海边灯塔", "00:00", "00:03")));
        tick(1000);
        assertTrue(shown(player).contains("00:01"));

        control(player, 1).performClick(); // pause
        startServices();
        tick(2000);
        assertTrue(shown(player).contains("00:01"));
        assertEquals(R.drawable.icon_play, icon(control(player, 1)));
        control(player, 1).performClick(); // play
        startServices();
        tick(1000);
        assertTrue(shown(player).contains("00:02"));
        assertEquals(R.drawable.icon_pause, icon(control(player, 1)));

        // Pausing first means the pause icon checked below can only come from the seek.
        control(player, 1).performClick();
        startServices();
        seek(player.findViewById(R.id.playProgress), 1); // seeking plays from there
        startServices();
        assertTrue(shown(player).contains("00:01"));
        assertEquals(R.drawable.icon_pause, icon(control(player, 1)));

        tick(3000); // the end: back at the start, paused, nothing kept
        assertTrue(shown(player).containsAll(List.of("00:00", "00:03")));
        assertEquals(R.drawable.icon_play, icon(control(player, 1)));
        // Chapter ids are book id × 100 + chapter number, so 201 is book 2's first chapter; 0
        // means no position stays stored after the end.
        assertEquals(0L, savedTime(2, 201));

        TabLayout tabs = player.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        assertEquals(1, ((ViewPager) player.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("《海边灯塔》第1集。守塔人与过往船只的故事。", player.getTvContent().getText().toString());
    }

    @Test
    public void thePositionIsKeptPerChapter() {
        BookDetailActivity book = bookDetail(1);
        PlayerView bar = book.findViewById(R.id.playView);
        row(book.getRecyclerView(), 0).performClick();
        startServices();
        waitFor(() -> texts(bar).contains("00:00/00:03"));
        tick(1000);
        // Dividing by 1000 accepts any saved value from 1000 to 1999 ms, so exactly when the save
        // ran doesn't matter.
        assertEquals(1, savedTime(1, 101) / 1000);
        assertTrue(texts(row(book.getRecyclerView(), 0)).contains("00:03/0分1秒"));

        row(book.getRecyclerView(), 1).performClick();
        startServices();
        assertEquals(0, musicService().getPlayer().getCurrentPosition() / 1000);
        waitFor(() -> texts(bar).equals(List.of("第2集 山间小屋", "00:00/00:03")));
        // An array, because the lambda may only capture an effectively final local yet must count.
        int[] reports = {0};
        PlayerListenerMap.INSTANCE.addListener("count", (chapters, origins, index, time, total, status, bookId, title, thumb, content, progress, length) -> reports[0]++);
        tick(1000);
        PlayerListenerMap.INSTANCE.removeListener("count");
        assertEquals(1, reports[0]);  // one report a second, however often playback started again

        row(book.getRecyclerView(), 0).performClick();
        startServices();
        assertEquals(1, musicService().getPlayer().getCurrentPosition() / 1000);

        musicServiceController().destroy();  // the system stops the service: its ticks stop saving
        tick(1000);
        assertEquals(1, savedTime(1, 101) / 1000);
    }

    @Test
    public void aStickyRestartWithNoIntentDoesNothing() {
        ServiceController<MusicService> restarted = Robolectric.buildService(MusicService.class).create();
        restarted.get().onStartCommand(null, Service.START_FLAG_RETRY, 1);
        assertNull(restarted.get().getPlayer());
        restarted.destroy();
    }

    @Test
    public void theMiniPlayerFollowsPlayback() {
        BookDetailActivity book = bookDetail(1);
        PlayerView bar = book.findViewById(R.id.playView);
        assertNull(bar.getPlayerBarView());
        row(book.getRecyclerView(), 0).performClick(); // an open book's row plays in place (adapter.what == is_free == 2)
        startServices();
        assertNull(shadowOf(app()).getNextStartedActivity());
        waitFor(() -> texts(bar).contains("00:00/00:03"));
        assertEquals(List.of("第1集 山间小屋", "00:00/00:03"), texts(bar));
        assertEquals(R.drawable.icon_pause, icon(row(book.getRecyclerView(), 0).findViewById(R.id.ivPlay)));
        assertEquals(R.drawable.icon_play, icon(row(book.getRecyclerView(), 1).findViewById(R.id.ivPlay)));

        bar.getIvPlay().performClick(); // pause
        startServices();
        tick(2000);
        assertEquals(List.of("第1集 山间小屋", "00:00/00:03"), texts(bar));
        assertEquals(R.drawable.icon_player_play_white, icon(bar.getIvPlay()));
        assertEquals(R.drawable.icon_play, icon(row(book.getRecyclerView(), 0).findViewById(R.id.ivPlay)));
        bar.getIvPlay().performClick(); // play
        startServices();
        tick(1000);
        assertEquals(List.of("第1集 山间小屋", "00:01/00:03"), texts(bar));
        assertEquals(R.drawable.icon_player_pause_white, icon(bar.getIvPlay()));

        HomeActivity home = launch(HomeActivity.class);
        BookStyleListActivity styles = launch(BookStyleListActivity.class);
        // The 1 s played earlier plus this 1 s gives 00:02 on both new bars.
        tick(1000);
        assertEquals(List.of("第1集 山间小屋", "00:02/00:03"), texts(home.findViewById(R.id.playView)));
        assertEquals(List.of("第1集 山间小屋", "00:02/00:03"), texts(styles.findViewById(R.id.playView)));

        PlayerView homeBar = home.findViewById(R.id.playView);
        homeBar.getContentLayout().performClick();
        PlayerDetailActivity player = follow();
        startServices();
        assertTrue(shown(player).contains("第1集 山间小屋"));
        control(player, 2).performClick(); // next
        startServices();
        waitFor(() -> shown(player).contains("第2集 山间小屋") && shown(player).contains("00:03"));
        control(player, 0).performClick(); // previous
        startServices();
        tick(1000);
        assertTrue(shown(player).contains("第1集 山间小屋"));
        row(player.getRecyclerView(), 2).performClick(); // the list plays in place
        startServices();
        waitFor(() -> shown(player).contains("第3集 山间小屋"));
        assertNull(shadowOf(app()).getNextStartedActivity());

        homeBar.getIvClose().performClick();
        // Close hides the bar but keeps its view, so it is GONE rather than null.
        assertEquals(View.GONE, homeBar.getPlayerBarView().getVisibility());
    }

    // ---- helpers ----

    private BookDetailActivity bookDetail(long id) {
        BookDetailActivity a = launch(new Intent(app(), BookDetailActivity.class).putExtra("id", id));
        waitFor(() -> row(a.getRecyclerView(), 0) != null);
        return a;
    }

    /**
     * Measuring and laying out at a fixed 480×800 makes the list bind the rows that fit, so
     * findViewHolderForAdapterPosition finds them; a row outside that area or not yet loaded gives
     * null.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /** The player screen's prev (0), play/pause (1) and next (2) buttons. */
    private static View control(PlayerDetailActivity player, int i) {
        // Depends on layout order: the content root's fifth child holds the three buttons, so
        // moving views in the player layout breaks this.
        ViewGroup root = (ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) root.getChildAt(4)).getChildAt(i);
    }

    /** What the screen shows once its bindings have run. */
    private static List<String> shown(Activity a) {
        // executePendingBindings applies bound values now rather than on the next frame, so the
        // texts read below are current.
        ViewDataBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.executePendingBindings();
        return texts(a.getWindow().getDecorView());
    }

    private static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Lets the fake clock run: the player's position and MusicService's ticks. */
    private static void tick(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Drags the SeekBar's thumb to second {@code s}. */
    private static void seek(SeekBar bar, int s) {
        // x is the track's left edge plus its width × s/max: with width 480, paddings of 16 and
        // max 3, second 1 gives 16 + 448/3 ≈ 165.3. Down and up at one point make a single tap
        // there.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (float) s / bar.getMax();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    private long savedTime(long book, int chapter) {
        // Key playChapterTime<book>-<chapter> in the preferences file "preference", e.g.
        // playChapterTime1-101; 0 when none is stored.
        return app().getSharedPreferences("preference", Context.MODE_PRIVATE).getLong("playChapterTime" + book + "-" + chapter, 0L);
    }

    private MusicService musicService() {
        return (MusicService) musicServiceController().get();
    }

    @SuppressWarnings("unchecked")
    private ServiceController<?> musicServiceController() {
        try {
            Field f = AppTestCase.class.getDeclaredField("services");
            f.setAccessible(true);
            for (ServiceController<?> s : (List<ServiceController<?>>) f.get(this)) {
                if (s.get() instanceof MusicService) return s;
            }
            throw new AssertionError("MusicService not running");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
