/*
 * Robolectric tests of the list screens against the API stub: coupon tabs and redeeming, the
 * feedback form with its input checks, the FAQ's expanding rows and the paged notice list with its
 * pull gestures. Lists fill asynchronously, so each test waits on the adapter's item count, then
 * reads the on-screen text gathered by shown(). Gestures are sent as raw touch events, and
 * settle() advances the looper so animations and layout finish before checking. Server state that
 * matters, such as sent feedback or the notice answers, is read or changed through the stub.
 */
package com.android.blackhole;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.ui.mine.activity.CouponActivity;
import com.android.blackhole.ui.mine.activity.FeedBackActivity;
import com.android.blackhole.ui.mine.activity.IssueActivity;
import com.android.blackhole.ui.mine.activity.NoticeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons, feedback, FAQ and notices. */
public class ListsTest extends AppTest {

    /**
     * The tabs list the user's coupons by type; tapping a used one does nothing, tapping an unused one redeems it
     * (toast, screen closes) and it then lists as used.
     */
    @Test
    public void couponsByTypeAndRedeem() {
        login("13900000000", "654321");
        FragmentActivity coupons = open(CouponActivity.class);
        RecyclerView unused = couponList(coupons, 0);
        // Tab 0 is the unused list. Each tab fills on its own request, so every list is awaited
        // separately.
        idleUntil(() -> count(unused) == 2);
        assertTrue(shown(unused).contains("5元优惠券") && shown(unused).contains("20元优惠券"));
        RecyclerView used = couponList(coupons, 1);
        idleUntil(() -> count(used) == 1);
        assertTrue(shown(used).contains("3元优惠券"));
        RecyclerView expired = couponList(coupons, 2);
        idleUntil(() -> count(expired) == 1);
        assertTrue(shown(expired).contains("1元体验券"));
        assertEquals("Expired", ((TextView) expired.getChildAt(0).findViewById(R.id.detail_view)).getText().toString());

        // A used coupon's tap sends nothing. No toast has been shown yet in this test, so toast()
        // stays null.
        used.getChildAt(0).performClick();
        idleFor(300);
        assertNull(toast());
        unused.getChildAt(0).performClick();
        idleUntil(coupons::isFinishing);
        assertEquals("Successful", toast());

        // After reopening, the redeemed coupon appears under used, raising that tab from 1 to 2,
        // while expired stays at 1.
        FragmentActivity again = open(CouponActivity.class);
        RecyclerView usedNow = couponList(again, 1);
        idleUntil(() -> count(usedNow) == 2);
        assertTrue(shown(usedNow).contains("5元优惠券"));
        RecyclerView expiredNow = couponList(again, 2);
        idleUntil(() -> count(expiredNow) == 1);
    }

    /** A user without coupons sees the empty view. */
    @Test
    public void noCouponsShowsEmptyView() {
        login("13800000000", "123456");
        FragmentActivity coupons = open(CouponActivity.class);
        RecyclerView unused = couponList(coupons, 0);
        // The empty view is drawn inside the recycler, so its text is found through shown().
        idleUntil(() -> shown(unused).contains(coupons.getString(R.string.la_coupon_empty)));
    }

    /** Type, content and contact reach the server as tag, content and linkman; the screen closes with a toast. */
    @Test
    public void feedbackSubmitted() {
        login("13800000000", "123456");
        FeedBackActivity feedback = open(FeedBackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.issue_list);
        // The third type row. Its tag is the error_in_pay string, checked below, and idleFor lets
        // the selection apply.
        types.getChildAt(2).performClick();
        idleFor(100);
        type(feedback, R.id.content_edit, "支付后会员没有到账");
        type(feedback, R.id.contact_edit, "user@example.com");
        feedback.findViewById(R.id.submit).performClick();
        idleUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_success), toast());
        // The stub records each posted form as a map of field names; [0] is the first submission.
        Map<String, String> sent = api.feedbacks().get(0);
        assertEquals(feedback.getString(R.string.error_in_pay), sent.get("tag"));
        assertEquals("支付后会员没有到账", sent.get("content"));
        assertEquals("user@example.com", sent.get("linkman"));
    }

    /** Submit follows both fields; each refused input gives its toast and sends nothing. */
    @Test
    public void feedbackChecks() {
        login("13800000000", "123456");
        FeedBackActivity feedback = open(FeedBackActivity.class);
        View submit = feedback.findViewById(R.id.submit);
        // Submit is enabled only while both fields hold text.
        assertFalse(submit.isEnabled());
        type(feedback, R.id.content_edit, "断线");
        assertFalse(submit.isEnabled());
        type(feedback, R.id.contact_edit, "123456789");
        assertTrue(submit.isEnabled());
        // A nine-digit contact is refused as short, while the ten-digit one below passes.
        clickFor(feedback, submit, R.string.feedback_contact_short);
        // Whitespace-only content counts as invalid, not empty.
        type(feedback, R.id.content_edit, "   ");
        type(feedback, R.id.contact_edit, "1234567890");
        clickFor(feedback, submit, R.string.feedback_content_invalid);
        type(feedback, R.id.content_edit, "");
        // performClick still runs the listener on a disabled view, so the checks behind it are
        // tested. With the contact filled, empty content gives content_empty. With both fields
        // empty, contact_empty wins.
        assertFalse(submit.isEnabled());
        clickFor(feedback, submit, R.string.feedback_content_empty);
        type(feedback, R.id.contact_edit, "");
        clickFor(feedback, submit, R.string.feedback_contact_empty);
        idleFor(300);
        assertTrue(api.feedbacks().isEmpty());
        assertFalse(feedback.isFinishing());
    }

    /** The server's questions; a tap shows the answer and turns the arrow, a second tap folds it back. */
    @Test
    public void faqExpandsAndFolds() {
        Activity faq = open(IssueActivity.class);
        RecyclerView list = faq.findViewById(R.id.list_view);
        idleUntil(() -> count(list) == 3);
        assertTrue(shown(list).contains("连接失败怎么办？"));
        assertFalse(shown(list).contains("请检查网络后更换其他线路重试。"));
        View arrow = list.getChildAt(0).findViewById(R.id.arrow);
        // A folded row's arrow sits at 180 degrees and an open one at 360.
        assertEquals(180f, arrow.getRotation(), 0.1f);

        list.getChildAt(0).performClick();
        settle();
        // The answer is inserted as its own row, so the count goes from 3 to 4 and back again.
        assertEquals(4, count(list));
        assertTrue(shown(list).contains("请检查网络后更换其他线路重试。"));
        assertEquals(360f, arrow.getRotation(), 0.1f);

        list.getChildAt(0).performClick();
        settle();
        assertEquals(3, count(list));
        assertEquals(180f, arrow.getRotation(), 0.1f);
    }

    /**
     * Page 1 on open (dates as the bean formats them), the next page appended on pull-up with the no-more footer
     * after a short page, page 1 again on pull-down.
     */
    @Test
    public void noticesPaged() {
        TimeZone zone = TimeZone.getDefault();
        // Notice dates are formatted in the default time zone, so it is pinned for the expected
        // day text and restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            Activity notices = open(NoticeActivity.class);
            RecyclerView list = notices.findViewById(R.id.recycler_view);
            View spring = notices.findViewById(R.id.spring_view);
            // The first page holds 20 rows, and after the next page there are 26.
            idleUntil(() -> count(list) == 20);
            assertTrue(shown(list.getChildAt(0)).contains("系统维护通知（第25期）"));
            assertTrue(shown(list.getChildAt(0)).contains("2025-01-26"));

            // Scrolls to the bottom before dragging up, so the spring view treats it as a pull for
            // more.
            list.scrollToPosition(19);
            settle();
            drag(spring, -600);
            idleUntil(() -> count(list) == 26);
            list.scrollToPosition(25);
            settle();
            assertTrue(shown(list).contains("新线路上线（第1期）"));
            assertTrue(shown(list).contains(notices.getString(R.string.la_no_more)));

            // Back at the top, a downward drag means refresh, which reloads page 1 and brings the
            // count back to 20.
            list.scrollToPosition(0);
            settle();
            drag(spring, 600);
            idleUntil(() -> count(list) == 20);
            assertTrue(shown(list.getChildAt(0)).contains("系统维护通知（第25期）"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** A pull-down answered without data leaves none of the earlier rows on screen. */
    @Test
    public void noticesRefreshWithoutData() {
        Activity notices = open(NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        idleUntil(() -> count(list) == 20);
        // Makes the stub's next notice answer carry no data.
        api.answerNoticesWithoutData();
        drag(notices.findViewById(R.id.spring_view), 600);
        idleUntil(() -> !shown(list).contains("系统维护通知"));
    }

    /** No notices shows the empty view. */
    @Test
    public void noNoticesShowsEmptyView() {
        api.clearNotices();
        Activity notices = open(NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        idleUntil(() -> shown(list).contains(notices.getString(R.string.la_notice_empty)));
    }

    private static RecyclerView couponList(FragmentActivity activity, int tab) {
        // The TabLayout's first child is the strip holding the tab views. Tapping one selects its
        // page.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Each coupon fragment's "string" argument holds its tab number counted from 1, so tab
            // 1 matches "2". A fragment without arguments would throw here.
            if (f.getArguments().getString("string").equals("" + (tab + 1))) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no coupon tab " + tab);
    }

    private static int count(RecyclerView list) {
        // Counts adapter items, not laid-out children, so rows off screen are included.
        return list.getAdapter().getItemCount();
    }

    /** The texts shown in the view's tree, one per line. */
    private static String shown(View view) {
        // Recursion stops at TextViews, including EditTexts. Unlike Launch.printTexts, hidden
        // views are included too.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** Clicks after the click throttle's second has passed and expects the toast of the string. */
    private static void clickFor(Activity activity, View view, int toastId) {
        // 1100 ms clears this button's one-second throttle. It is shorter than click()'s 1600 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        idleFor(100);
        assertEquals(activity.getString(toastId), toast());
    }

    /** Runs the looper through animations and layout. */
    private static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger pulling the view by dy pixels (down if positive). */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // Touches the view's centre. Ten moves 10 ms apart cover dy evenly: dy of -600 moves 60 px
        // up per step, and the finger lifts at 120 ms.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Lets the spring view's release animation run and its load start.
        settle();
    }
}
