/*
 * Robolectric tests for the membership pay page and the payment-method sheet. memberPayPage logs
 * in and loads the init config into the KvStore singleton first, because MemberActivity builds its
 * page URL and Referer header from that session and config. It then fetches the same page over
 * HTTP to find a real package link. Next it drives the WebViewClient's shouldOverrideUrlLoading
 * directly with an Alipay link, a non-web scheme and an http link, checking toasts, started
 * intents and reloads. paymentSheet shows PaymentDialog in a bare host activity and follows the
 * selection flag through the adapter's data list.
 */
package com.android.blackhole;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.android.blackhole.bean.PackageBean;
import com.android.blackhole.bean.PayModelBean;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.ui.member.activity.MemberActivity;
import com.android.blackhole.ui.payment.PaymentDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberTest extends AppTest {

    /** The page as the stand-in serves it to a request with the URL and headers the WebView was given. */
    private static String fetch(ShadowWebView web) throws Exception {
        // Replays the WebView's last load: the same URL, with every additional header copied onto
        // the request. The page fetched is therefore the one the WebView asked for, with the
        // session and Referer included.
        Request.Builder request = new Request.Builder().url(web.getLastLoadedUrl());
        web.getLastAdditionalHttpHeaders().forEach(request::header);
        // execute() is synchronous and string() reads the whole body, so a network failure throws
        // and fails the test rather than returning a partial page.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    /** Pay page with session and Referer; Alipay links answer unpaid (or a test's paid); other schemes, back, close. */
    @Test
    public void memberPayPage() throws Exception {
        login("13800000000", "123456");
        loadInit();
        // The expected URL is the config's pay URL plus the current session as a query parameter,
        // so login must run before the activity opens or the session part would differ.
        String payPage = KvStore.getInstance().getInitBean().getPayUrl() + "?session=" + KvStore.getInstance().getSession();

        Activity member = open(MemberActivity.class);
        WebView webView = member.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        assertEquals(payPage, web.getLastLoadedUrl());
        assertEquals(KvStore.getInstance().getInitBean().getH5Referer(), web.getLastAdditionalHttpHeaders().get("Referer"));
        // The entry recorded here is what the later back press returns to.
        web.pushEntryToHistory(web.getLastLoadedUrl()); // Robolectric's WebView keeps no history of its own
        String page = fetch(web);
        // The logged-in account appearing in the page shows the session in the URL reached the
        // server.
        assertTrue(page, page.contains("13800000000"));

        // A tapped package link goes to Alipay, which answers unpaid.
        Matcher link = Pattern.compile("href=\"([^\"]*alipay[^\"]*)\"").matcher(page);
        assertTrue(link.find());
        // Inside an HTML attribute "&" is written as "&amp;", so it is unescaped to get the URL
        // the WebView would hand to its client.
        String alipayUrl = link.group(1).replace("&amp;", "&");
        // A true return means the client took the link itself; the unchanged last-loaded URL
        // asserted below confirms the WebView did not navigate to it.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, alipayUrl));
        // Gives the pay result time to come back to the main thread before the toast is read.
        idleFor(100);
        assertEquals(member.getString(R.string.str_alipay_pay_cancel), toast());
        assertEquals(payPage, web.getLastLoadedUrl());

        // With this result the same link now ends in the success toast, where the default answer
        // gave the cancel toast.
        PayTask.setNextResultForTest("9000");
        web.getWebViewClient().shouldOverrideUrlLoading(webView, alipayUrl);
        idleFor(100);
        assertEquals(member.getString(R.string.str_alipay_pay_success), toast());

        // Another scheme goes to the system as a browsable VIEW.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1"));
        // The next started activity's intent shows the link was handed to the system rather than
        // loaded in the page.
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", view.getDataString());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));

        // An http link reloads in the WebView with the Referer; back walks back to the pay page, then lets go.
        String other = KvStore.getInstance().getInitBean().getHelpUrl();
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, other));
        assertEquals(other, web.getLastLoadedUrl());
        assertEquals(KvStore.getInstance().getInitBean().getH5Referer(), web.getLastAdditionalHttpHeaders().get("Referer"));
        // History now holds the pay page, then this page, so exactly one back step is possible.
        web.pushEntryToHistory(other);
        // Robolectric's WebView hands key events to no one, so the back press goes to the view's key listener.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // True means the listener consumed the key and went back one entry, which getUrl confirms.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        assertEquals(payPage, webView.getUrl());
        // With only the pay page left, the listener returns false so the activity can handle back,
        // and goBack was called only once in total.
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());

        // image_view is the close control; clicking it finishes the activity.
        member.findViewById(R.id.image_view).performClick();
        assertTrue(member.isFinishing());
    }

    /** The sheet lists the server's pay types with the first selected; a tap selects another. */
    @Test
    public void paymentSheet() {
        // A plain FragmentActivity is enough to host the dialog, since only its fragment manager
        // is needed.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty PackageBean is enough because only the pay-type list is checked.
        PaymentDialog.newInstance(new PackageBean()).show(host.getSupportFragmentManager(), "pay");
        idleFor(100);
        // The tag given to show() is the lookup key for the shown fragment.
        RecyclerView list = host.getSupportFragmentManager().findFragmentByTag("pay").getView().findViewById(R.id.pay_recycler);
        // The list fills asynchronously from the server; it is ready once both pay types are
        // present.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // getData is the list the adapter shows, and taps flip isSelect on these same beans, so
        // the later asserts see the change.
        List<PayModelBean> beans = ((BaseQuickAdapter<PayModelBean, ?>) list.getAdapter()).getData();
        assertEquals("alipay", beans.get(0).getCode());
        assertTrue(beans.get(0).isSelect());
        assertFalse(beans.get(1).isSelect());

        // The dialog's RecyclerView has not been laid out, so measuring and laying it out at
        // 1000x1000 creates item views and findViewByPosition(1) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View second = list.getLayoutManager().findViewByPosition(1);
        second.performClick();
        idleFor(100);
        assertFalse(beans.get(0).isSelect());
        assertTrue(beans.get(1).isSelect());
        // The view is looked up again because the adapter may rebind the row after the tap.
        assertTrue(list.getLayoutManager().findViewByPosition(1).isSelected());
    }
}
