/*
 * Robolectric tests of HomeActivity's shelf tab against the backend in server: accounts log in
 * with loginAs, books go on shelves over HTTP by join, and the tests check the login gate, paging,
 * the empty shelf and row clicks. shelf and row read the ShujiaFragment's list through the field
 * home, so a test must set home, by launch or openShelf, before using them.
 */
package com.obmetia.voice;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.voice.ui.BookDetailActivity;
import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.ui.LoginActivity;
import com.obmetia.voice.ui.fragment.ShujiaFragment;
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout;

import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShelfTest extends AppTestCase {
    private HomeActivity home;

    @Test
    public void theShelfTabNeedsALoginAndRefreshesOnLogin() throws IOException {
        home = launch(HomeActivity.class);
        home.findViewById(R.id.radioBook).performClick();
        idle();
        assertTrue(((RadioButton) home.findViewById(R.id.radioHome)).isChecked());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        join(loginAs("13903000001"), 7);
        home.findViewById(R.id.radioBook).performClick();
        waitFor(() -> row("云上人家") != null);
        loginAs("13903000005");  // LoginBus(true), as a login leaves it
        waitFor(() -> row("去选书") != null);
    }

    @Test
    public void addingFromTheBookDetailPutsTheBookOnTheShelf() {
        // Book 5, added from its detail screen, must reach the server's shelf and show on the
        // shelf opened before.
        String me = loginAs("13903000002");
        openShelf();
        BookDetailActivity detail = launch(new Intent(app(), BookDetailActivity.class).putExtra("id", 5L));
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("夜航船"));
        withText(detail.getWindow().getDecorView(), "加入书架").performClick();
        waitForToast("加入成功");
        assertEquals(Collections.singletonList(5L), server.shelf(me));
        waitFor(() -> row("夜航船") != null);
    }

    @Test
    public void theShelfListsTheBooksPageByPageAndARowOpensItsDetail() throws IOException {
        String me = loginAs("13903000003");
        // The backend lists the shelf newest first, ten to a page: 11 books make 2 pages, page 1
        // holding books 11 down to 2 and page 2 only book 1.
        for (long id = 1; id <= 11; id++) join(me, id);
        openShelf();
        waitFor(() -> row("长街灯火") != null);  // book 11, newest first
        shelf().fling(0, 8000);  // to the end of page 1
        waitFor(() -> row("山间小屋") != null);  // book 1, on page 2
        row("长街灯火").performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        // The row opens the detail with the book id as a long extra.
        assertEquals(11L, detail.getLongExtra("id", 0));
    }

    @Test
    public void removingTheLastBookShowsTheEmptyShelfWithRecommendations() throws IOException {
        String me = loginAs("13903000004");
        join(me, 2);
        openShelf();
        waitFor(() -> row("海边灯塔") != null);
        row("海边灯塔").findViewById(R.id.btnDel).performClick();
        waitForToast("移除成功");
        assertEquals(Collections.emptyList(), server.shelf(me));
        waitFor(() -> row("去选书") != null);
        // With the shelf empty the backend recommends up to four books not on it, so the removed
        // book 2 is among them.
        assertTrue(texts(shelf()).containsAll(Arrays.asList("为您推荐", "山间小屋", "海边灯塔")));
        row("海边灯塔").findViewById(R.id.ivIcon2).performClick();
        assertEquals(2L, shadowOf(app()).getNextStartedActivity().getLongExtra("id", 0));
        row("去选书").findViewById(R.id.btnSel).performClick();
        idle();
        assertTrue(((RadioButton) home.findViewById(R.id.radioHome)).isChecked());
    }

    private void openShelf() {
        home = launch(HomeActivity.class);
        home.findViewById(R.id.radioBook).performClick();
        idle();
    }

    private RecyclerView shelf() {
        // Gives null while no ShujiaFragment is attached.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof ShujiaFragment)
                return ((SwipeLoadRefreshLayout) f.requireView().findViewById(R.id.swipeLayout)).getRecyclerView();
        return null;
    }

    /** The shelf row that shows this text, once the list has laid out its rows. */
    private View row(String text) {
        RecyclerView list = shelf();
        // A 4000-px height binds far more rows than an 800-px one, so the rows of a whole page are
        // found; matching is on the laid-out children, not on adapter positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** Puts a book on an account's shelf the way the app's joinShujia call does. */
    private void join(String mobile, long bookId) throws IOException {
        // Same path, form-encoded POST body and Authorization token as the app's call, with the
        // token issued by server.login for that mobile.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/shujia/join").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", server.login(mobile));
        c.getOutputStream().write(("book_id=" + bookId).getBytes());
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
