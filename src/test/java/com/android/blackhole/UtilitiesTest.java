/*
 * Checks the app's utility classes directly: TokenCodec round trips, SignUtil's signature,
 * MenuFactory's resource-backed menus, ImageLoader against the api stub, and the rule InitRequest
 * uses to report success. Asynchronous work is awaited through the inherited idleUntil.
 * DomainManager's base URL points both the image requests and the init request at the stub.
 */
package com.android.blackhole;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.android.blackhole.bean.FeedbackBean;
import com.android.blackhole.bean.MineBean;
import com.android.blackhole.callback.ResultCallback;
import com.android.blackhole.image.ImageLoader;
import com.android.blackhole.manager.DomainManager;
import com.android.blackhole.util.InitRequest;
import com.android.blackhole.util.MenuFactory;
import com.android.blackhole.util.SignUtil;
import com.android.blackhole.util.TokenCodec;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/** The public utilities. TokenCodec.decodeToken (empty key in the code) is left as it stands. */
public class UtilitiesTest extends AppTest {

    @Test
    public void tokenCodecRoundTripsWithItsKeyOnly() {
        // Mixes ASCII with Chinese characters so the round trip also covers multi-byte text.
        String text = "TIDA0000001 实名";
        String token = TokenCodec.encodeToken(text, "YOUR_CREDENTIAL_KEY");
        assertEquals(text, TokenCodec.decodeWithKey(token, "YOUR_CREDENTIAL_KEY"));
        String wrong;
        // A wrong key may throw or may return other text; either way it must not yield the
        // original.
        try {
            wrong = TokenCodec.decodeWithKey(token, "ANOTHER_KEY");
        } catch (IllegalArgumentException e) {
            wrong = null;
        }
        assertNotEquals(text, wrong);
    }

    @Test
    public void signDropsNullsAddsKeySortsAndHashes() throws Exception {
        // After the null is dropped and the key added, sorting by char code gives 1.0.0,
        // TIDA0000001, nonce1, ticket9 ('1' < 'T' < 'n' < 't'), and that concatenation is hashed.
        List<String> values = new ArrayList<>(Arrays.asList("nonce1", null, "1.0.0", "TIDA0000001"));
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest("1.0.0TIDA0000001nonce1ticket9".getBytes(StandardCharsets.UTF_8));
        // %040X renders the 20-byte digest as 40 uppercase hex digits, keeping leading zeros;
        // signum 1 keeps the number positive.
        assertEquals(String.format("%040X", new BigInteger(1, sha1)), SignUtil.sign(values, "ticket9"));
    }

    @Test
    public void menusCarryLabelsAndIconsFromResources() {
        FragmentActivity activity = open(FragmentActivity.class);
        List<FeedbackBean> feedback = MenuFactory.buildFeedbackItems(activity);
        assertEquals(Arrays.asList("加速无效果", "网络抖动,突然断开", "支付问题", "账号丢失", "操作异常", "其他"),
                feedback.stream().map(FeedbackBean::getIssue).collect(Collectors.toList()));
        // Feedback ids follow list position from 0.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), feedback.stream().map(FeedbackBean::getId).collect(Collectors.toList()));
        List<MineBean> mine = MenuFactory.buildMineItems(activity);
        assertEquals(Arrays.asList("个人信息", "意见反馈", "常见问题", "消息通知", "关于我们", "系统设置", "优惠券"),
                mine.stream().map(MineBean::getName).collect(Collectors.toList()));
        for (int n = 0; n < mine.size(); n++) {
            assertEquals(n, mine.get(n).getId());
            // Each menu icon id must resolve to a drawable.
            assertNotNull(activity.getDrawable(mine.get(n).getRes()));
        }
    }

    /** A resource and a served URL land in the ImageView; a URL that fails leaves the error image. */
    @Test
    public void imageLoaderShowsResourceUrlAndErrorImage() {
        FragmentActivity activity = open(FragmentActivity.class);
        ImageView resource = imageView(activity), served = imageView(activity), failing = imageView(activity);
        ImageLoader.loadResource(resource, R.mipmap.ic_mine_set);
        ImageLoader.loadUrl(served, DomainManager.getInstance().getBaseUrl() + "img/line.png");
        ImageLoader.loadUrl(failing, DomainManager.getInstance().getBaseUrl() + "img/missing.jpg");
        // A new target on the same view returns the request stored on it, so the test can watch
        // the failing load.
        Request failed = new DrawableImageViewTarget(failing).getRequest();
        // Waits until the resource is set, the served image shows at width 64 and the failing
        // request has stopped.
        idleUntil(() -> resource.getDrawable() != null && width(served) == 64 && !failed.isRunning());
        assertFalse(failed.isComplete());
        // On failure the view holds the app logo at its own width, which is the error image.
        assertEquals(activity.getDrawable(R.mipmap.ic_app_logo).getIntrinsicWidth(), width(failing));
    }

    @Test
    public void initRequestSucceedsOnlyOn200() throws Exception {
        assertEquals("ok", requestInit());
        Field baseUrl = DomainManager.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        // Appending "missing/" sends the init request to a path the stub does not serve.
        baseUrl.set(DomainManager.getInstance(), DomainManager.getInstance().getBaseUrl() + "missing/");
        try {
            assertEquals("failed", requestInit());
        } finally {
            // Set back to null in finally so later tests do not inherit the broken URL.
            baseUrl.set(DomainManager.getInstance(), null);
        }
    }

    private static String requestInit() {
        // A one-element array lets the anonymous callback store its result for the wait below.
        String[] result = new String[1];
        InitRequest.requestInit(new ResultCallback() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onFailure(String msg) {
                result[0] = "failed";
            }
        });
        idleUntil(() -> result[0] != null);
        return result[0];
    }

    private static ImageView imageView(FragmentActivity activity) {
        ImageView view = new ImageView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view, new FrameLayout.LayoutParams(64, 64));
        return view;
    }

    private static int width(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Returns -1 when the view holds no bitmap, so the wait in
        // imageLoaderShowsResourceUrlAndErrorImage keeps polling.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }
}
