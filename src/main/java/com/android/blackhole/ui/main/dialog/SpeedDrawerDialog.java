/*
 * Side drawer popup showing the user's name, membership expiry, app version and a menu, with taps
 * routed to login, membership and menu activities. B() looks up the views, fills them from KvStore
 * and UserStore, builds the menu from MenuFactory.buildMineItems and attaches the listeners. Each
 * navigation starts from ActivityUtils.getTopActivity() and is followed by a call to q(). Menu
 * taps are debounced and dispatched by each item's id, not by its position.
 */
package com.android.blackhole.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.R;
import com.android.blackhole.bean.MineBean;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.util.MenuFactory;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.android.blackhole.ui.main.adapter.MineAdapter;
import com.android.blackhole.ui.member.activity.MemberActivity;
import com.android.blackhole.ui.mine.activity.AboutV2Activity;
import com.android.blackhole.ui.mine.activity.AccountInfoActivity;
import com.android.blackhole.ui.mine.activity.CouponActivity;
import com.android.blackhole.ui.mine.activity.FeedBackActivity;
import com.android.blackhole.ui.mine.activity.IssueActivity;
import com.android.blackhole.ui.mine.activity.NoticeActivity;
import com.android.blackhole.ui.mine.activity.SettingActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.DrawerPopupView;

public class SpeedDrawerDialog extends DrawerPopupView {
    /**
     * These view fields are assigned in B() and are null before it runs.
     */
    private TextView usernameText;
    private TextView expireText;
    private TextView titleText;
    private TextView memberButton;
    private RecyclerView recyclerView;
    private ImageView vipIcon;

    public SpeedDrawerDialog(Context context) {
        super(context);
    }

    @Override
    protected void B() {
        super.B();
        RelativeLayout layout = findViewById(R.id.drawer_layout);
        // Adds a top margin equal to the status bar height, so the drawer content begins below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(layout);

        recyclerView = findViewById(R.id.recycler_view);
        titleText = findViewById(R.id.title_text);
        expireText = findViewById(R.id.expire_text);
        memberButton = findViewById(R.id.member_button);
        TextView versionText = findViewById(R.id.version_text);
        usernameText = findViewById(R.id.username_text);
        vipIcon = findViewById(R.id.vip_icon);

        // A logged-in user sees the username from UserStore, and anyone else sees the login
        // string. Tapping the name opens login only in the second case.
        usernameText.setText(KvStore.getInstance().isLoggedIn() ? UserStore.getInstance().getUser().getUsername() : getResources().getString(R.string.login));
        usernameText.setOnClickListener(this::onLoginClick);

        // The menu list is built against the current top activity at the time the drawer sets up
        // its views.
        MineAdapter adapter = new MineAdapter(MenuFactory.buildMineItems(ActivityUtils.getTopActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // 获取vip过期时间
        if (UserStore.getInstance().getUser().getVipTime() != 0L) {
            // 查看会员状态icon
            vipIcon.setVisibility(View.VISIBLE);
            // getVipTime is in seconds, and the 1000L factor turns it into milliseconds in long
            // arithmetic before formatting as yyyy/MM/dd HH:mm. For example, 60 becomes 60000. Any
            // nonzero value takes this branch, since only != 0L is tested.
            expireText.setText(String.format(getContext().getString(R.string.fmt_vip_to_expire), TimeUtils.millis2String(UserStore.getInstance().getUser().getVipTime() * 1000L,
                    "yyyy/MM/dd HH:mm")));
            titleText.setText(getContext().getString(R.string.to_rechange));
            memberButton.setText(getContext().getString(R.string.rechange));
        } else {
            // A zero vip time hides the VIP icon and shows the fixed expired text. The title is
            // the same in both branches, and only the button label differs.
            vipIcon.setVisibility(View.GONE);
            expireText.setText("会员到期:已到期");
            titleText.setText(getContext().getString(R.string.to_rechange));
            memberButton.setText(getContext().getString(R.string.non_member));
        }

        versionText.setText(String.format("V %s", "1.2.3"));
        memberButton.setOnClickListener(this::onMemberClick);
        // The lambda hands the MineAdapter itself to the handler, so the handler can read the
        // tapped bean from its data list.
        adapter.setOnItemClickListener((adap, view, pos) -> onMenuItemClick(adapter, adap, view, pos));
    }

    /**
     * 登录
     */
    private void onLoginClick(View view) {
        // When already logged in, the tap does nothing, and q() is not called.
        if (!KvStore.getInstance().isLoggedIn()) {
            LoginActivity.start(ActivityUtils.getTopActivity());
            q();
        }
    }

    /**
     * 点击会员按钮
     */
    private void onMemberClick(View view) {
        MemberActivity.start(ActivityUtils.getTopActivity());
        q();
    }

    /**
     * 点击菜单
     */
    private void onMenuItemClick(MineAdapter adapter, BaseQuickAdapter<?, ?> adap, View view, int pos) {
        // 防止重复点击
        if (!DebouncingUtils.isValid(view, 1000L)) {
            // A tap within 1000 ms of the last accepted tap on the same view is dropped here.
            return;
        }
        MineBean bean = adapter.getData().get(pos);
        // Ids 0 to 6 each start one activity and then call q(). Any other id does nothing at all,
        // not even q().
        switch (bean.getId()) {
            case 0: // 个人信息
                // Id 0 needs a session: logged-out users are sent to LoginActivity instead of
                // AccountInfoActivity.
                if (!KvStore.getInstance().isLoggedIn()) {
                    LoginActivity.start(ActivityUtils.getTopActivity());
                } else {
                    AccountInfoActivity.start(ActivityUtils.getTopActivity());
                }
                q();
                break;
            case 1: // 意见反馈
                FeedBackActivity.start(ActivityUtils.getTopActivity());
                q();
                break;
            case 2: // 常见问题
                IssueActivity.start(ActivityUtils.getTopActivity());
                q();
                break;
            case 3: // 消息通知
                NoticeActivity.start(ActivityUtils.getTopActivity());
                q();
                break;
            case 4: // 关于我们
                AboutV2Activity.start(ActivityUtils.getTopActivity());
                q();
                break;
            case 5: // 系统设置
                SettingActivity.start(ActivityUtils.getTopActivity());
                q();
                break;
            case 6: // 优惠券
                CouponActivity.start(ActivityUtils.getTopActivity());
                q();
                break;
            default:
                break;
        }
    }

    @Override
    protected void C() {
        super.C();
    }

    @Override
    protected void E() {
        super.E();
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated as the drawer's content, holding every view id looked up in B().
        return R.layout.custom_speed_drawer;
    }
}
