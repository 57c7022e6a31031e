/*
 * Tests the news center for a user logged in through the stub server, which is seeded with one
 * notice plus a chosen number of news items. open builds that seed, saves the login, and starts
 * the screen. rows counts adapter items. loadMore waits for the previous load to settle, scrolls
 * to the end, and sends a synthetic upward drag to the refresh layout so that it loads the next
 * page. The tests cover newest-first paging until no more data remains, the empty state, and the
 * notice tab.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.NewsCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsCenterActivityTest {

    private StubServer server;
    private AppDriver app;

    @After
    public void stopServer() {
        server.stop();
    }

    /** The news center of a logged-in user, with this many news items and one notice. */
    private void open(int news) throws Exception {
        // The notice has noticeType "1" and news items have "0". News item i gets title 新闻i on day
        // i of the month, so a higher i is newer. The day is zero-padded, so news counts above 31
        // would produce invalid days.
        StringBuilder rows = new StringBuilder("{\"noticeType\":\"1\",\"title\":\"系统维护\",\"createTime\":\"2026-01-01 08:00:00\",\"content\":\"今晚维护\"}");
        for (int i = 1; i <= news; i++) {
            rows.append(String.format(",{\"noticeType\":\"0\",\"title\":\"新闻%d\",\"createTime\":\"2026-01-%02d 09:00:00\",\"content\":\"正文%d\"}", i, i, i));
        }
        server = AppDriver.serve("{\"tokens\":{\"T1\":\"U1001\"},\"users\":[{\"userNo\":\"U1001\",\"mobileNo\":\"13800000001\"}],\"notices\":[" + rows + "]}");
        UserData user = UserData.getInstance();
        user.setLoginToken("T1");
        user.setLogin(true);
        user.saveUserInfo();
        app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), NewsCenterActivity.class));
        assertEquals("消息中心", ((TextView) app.find("tv_title")).getText().toString());
    }

    private int rows() {
        return ((RecyclerView) app.find("rv_list")).getAdapter().getItemCount();
    }

    /** A pull up at the list's end, once the last refresh or load has finished. */
    private void loadMore() {
        // Waits out the time the layout needs after the last refresh or load before it accepts
        // another pull.
        app.idle(1100);
        RecyclerView list = (RecyclerView) app.find("rv_list");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.idle(100);
        View layout = app.find("refreshLayout");
        long t = SystemClock.uptimeMillis();
        // All four events share time t. A press at y 300 drags up to 200 and then 100 and is
        // released there, a 200-pixel pull up at x 100.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, -100}, {MotionEvent.ACTION_MOVE, -200}, {MotionEvent.ACTION_UP, -200}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, 300 + step[1], 0));
        }
    }

    @Test
    public void newsListsNewestFirstAndLoadsMoreUntilNoMore() throws Exception {
        open(12);
        // The first page holds ten items, and newest-first order puts 新闻12 among them.
        assertTrue(app.until(() -> rows() == 10));
        app.find("新闻12");
        loadMore();
        // The first pull brings the count to 12. The second brings it to 13, and the no-more text
        // is found at position 12 after scrolling there.
        assertTrue(app.until(() -> rows() == 12));
        loadMore();
        assertTrue(app.until(() -> rows() == 13));
        ((RecyclerView) app.find("rv_list")).scrollToPosition(12);
        app.idle(100).find("没有更多数据了");
    }

    @Test
    public void emptyNewsShowsEmptyState() throws Exception {
        open(0);
        // With no news items, the empty-state text appears once the load finishes, so it is
        // polled.
        assertTrue(app.until(() -> app.describe().contains("查询数据不存在")));
    }

    @Test
    public void noticeTabListsNotices() throws Exception {
        open(1);
        assertTrue(app.until(() -> rows() == 1));
        app.click("公告");
        assertTrue(app.until(() -> app.describe().contains("系统维护")));
        // The notice tab shows the notice's content in its row.
        assertEquals("今晚维护", ((TextView) app.find("tv_news_content")).getText().toString());
    }
}
