/*
 * Runs the proxy screen: it starts and stops an acceleration connection, shows its state and times
 * how long it has been up. A start click fetches VIP data for the selected line. When that data
 * arrives, either VPN consent is requested and the app's own CpnService is started, or the SDK
 * proxy is configured from the VIP data and started. SDK status callbacks then drive the buttons,
 * the scale animation, the elapsed-time counter and the delayed reconnect. The static
 * ProxyState.status is the shared state: it is written by the status callback and the consent
 * result, and read by the click and back-key handlers.
 */
package com.android.blackhole.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.ExpireBean;
import com.android.blackhole.bean.ServerLineBean;
import com.android.blackhole.bean.VipTimeBean;
import com.android.blackhole.common.GoCode;
import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.databinding.ActivitySpeedBinding;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.LineManager;
import com.android.blackhole.manager.ProxyState;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.network.crypto.CryptoUtils;
import com.android.blackhole.network.ApiException;
import com.android.blackhole.message.MessageViewModelHolder;
import com.android.blackhole.service.CpnService;
import com.android.blackhole.ui.main.dialog.SpeedDrawerDialog;
import com.android.blackhole.ui.member.activity.MemberActivity;
import com.android.blackhole.viewmodel.account.AccountViewModel;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.proxy.turtle.ConnectMode;
import com.proxy.turtle.ProxyListener;
import com.proxy.turtle.ProxyResult;
import com.proxy.turtle.ProxySdk;

public class SpeedActivity extends BaseActivity<ActivitySpeedBinding> {


    /**
     * Both view models are created directly with new. Their LiveData fields are observed in
     * initView and its helpers.
     */
    private AccountViewModel account = new AccountViewModel();
    private MessageViewModelHolder article = new MessageViewModelHolder();


    /**
     * Seconds shown by the connection timer. MyRunnable increments it and stopTimeCount resets it
     * to 0.
     */
    private int countTime;

    /**
     * Read only in the disconnected branch of onProxyStatus, where true schedules restartProxy. A
     * successful connect clears it.
     */
    private boolean isReconnect = false;

    /**
     * Set from the "select_line" bus, and required before a start click can fetch VIP data.
     */
    @Nullable
    private ServerLineBean mLine;

    /**
     * Latest VIP data, null until the first fetch returns. The stop branch of onSpeedClick uses it
     * to choose how to shut down.
     */
    @Nullable
    private VipTimeBean mVip;

    /**
     * Replaced on every VIP load, with the previous timer cancelled first so only one countdown
     * can stop the proxy.
     */
    private CountDownTimer mVipTimeTimer;

    private void showExpireAd(ExpireBean expireBean){
        // The expire popup opens only when the bean carries a non-empty image string.
        if (!expireBean.getImg().isEmpty()){
            GoCode.showActivity(mActivity,expireBean);
        }
    }

    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, SpeedActivity.class);
        // NEW_TASK lets a non-Activity context launch the screen, and CLEAR_TASK removes whatever
        // activities the task already held.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private void activePopup(){
        // Results of article.loadExpire in initView arrive here. The observer is registered before
        // that call.
        article.expire.observe(this, this::showExpireAd);
    }

    private void startVpnPermission(){
        // Request code 1111 is passed along, but onActivityResult branches only on the result
        // code.
        Intent vpnPrepareIntent = VpnService.prepare(mActivity);
        if (vpnPrepareIntent != null) {
            startActivityForResult(vpnPrepareIntent, 1111);
        } else {
            // prepare returns null when VPN consent already exists. The result is then fed in
            // directly with RESULT_OK, the result code that onActivityResult checks.
            onActivityResult(0, RESULT_OK, null);
        }
    }


    /**
     * 检查登录
     */
    private void checkAccountEnble(){
        // A successful fetchVipTime lands in onVipLoaded and a failed one in handleLoginResult.
        // Both are tied to this screen's lifecycle.
        account.vipTime.observe(this, this::onVipLoaded);
        account.errorResult.observe(this, this::handleLoginResult);
    }

    private void onVipLoaded(VipTimeBean bean) {
        mVip = bean;
        if (ObjectUtils.isNotEmpty(mVip)) {
            // The duration is taken in seconds: vipTimeCountDown multiplies it by 1000.
            vipTimeCountDown(mVip.getVipDuration());
        }
        // 处理成功的逻辑
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.start();
        // With closeVpn "1", VPN permission is requested, handed to runOnUiThreadDelayed with 2000 ms. Any other
        // value starts the proxy at once.
        if (mVip.getCloseVpn().equals("1")){
            ThreadUtils.runOnUiThreadDelayed(() -> {
                startVpnPermission();
            }, 2000);
        }else{
            startNineProxy();
        }
    }

    private void handleLoginResult(ApiException apiException) {
        // Error codes 1, 2 and 10 each open their own dialog or message. Any other code shows the
        // message carried by the exception.
        if (apiException.getCode() == 1) {
            GoCode.showAdSpeedDialog(mActivity);
        } else if (apiException.getCode() == 2) {
            ToastUtils.t("您已在其它设备登录，请重新登录");
        } else if (apiException.getCode() == 10) {
            GoCode.showFaceDialog(mActivity);
        } else {
            ToastUtils.t(apiException.getMsg());
        }
    }

    private Intent getServiceIntent() {
        return new Intent(mActivity, CpnService.class);
    }

    private void observeUser(){
        account.userInfo.observe(this, user -> {

        });
    }

    private void showSelectedLine(ServerLineBean bean){
        mLine = bean;
        // The same line name fills both the running and idle labels.
        binding.lineNameText.setText(mLine.getName());
        binding.lineSelectText.setText(mLine.getName());
    }

    private void stopCpnService(){
        // The stop request is sent as a START-style service intent with the STOP action, so
        // CpnService itself handles its own shutdown.
        startService(getServiceIntent().setAction("com.android.blackhole.STOP"));
    }

   private void onSpeedClick(View view){
       // A second click on the same view within 1000 ms is ignored.
       if (!DebouncingUtils.isValid(view, 1000L)) {
           return;
       }
       // View ids are compared as literal numbers, so they must equal the generated ids of the
       // views wired in initView. Any other id reaching here throws.
       switch (view.getId()) {
           case 2131231026:
               if (ObjectUtils.isEmpty(UserStore.getInstance().getUser().getUsername())) {
                   return;
               }
               XPopup.Builder builder = new XPopup.Builder(getContext());
               builder.isDestroyOnDismiss(true);
               BasePopupView dialog = new SpeedDrawerDialog(getContext());
               builder.asCustom(dialog);
               dialog.H();
               break;
           case 2131231052:
               MemberActivity.start(mActivity);
               break;
           case 2131231201:
           case 2131231415:
               // A line change is blocked only while connected (status 2). Other statuses fall
               // through.
               if (ProxyState.status == 2) {
                   ToastUtils.t("请先断开连接");
                   return;
               }
               // The line list opens only once LineManager has loaded lines, as requested in
               // initView.
               if (ObjectUtils.isNotEmpty(LineManager.getInstance().getLine())) {
                   MoreLineActivity.start(mActivity);
               }
               break;
           case 2131231409: // 开始/停止按钮
               if (!NetworkUtils.isConnected()) {
                   ToastUtils.t("请检测网络连接");
                   return;
               }
               // Only status 0 starts. Statuses 1 to 4 all take the disconnect branch.
               if (ProxyState.status == 0) { // 准备连接
                   if (ObjectUtils.isEmpty(mLine)) {
                       ToastUtils.t("请选择线路");
                       return;
                   }
                   // The line's sn is sent encrypted. The VIP result returns asynchronously
                   // through the vipTime observer, not from this call.
                   account.fetchVipTime(CryptoUtils.encrypt(mLine.getSn(),"YOUR_AES_KEY_16B"));
               } else { // 正在连接，准备断开
                   // With closeVpn "1" the app's own CpnService carries traffic, so state and UI
                   // are reset here before the service is stopped. Otherwise only stopProxy is
                   // called, and the reset waits for the status listener to report 0. A screen
                   // opened while still connected has no VIP data, so it stops both.
                   if (mVip != null && mVip.getCloseVpn().equals("1")){
                       ProxyState.status = 0;
                       binding.startButton.setEnabled(true);
                       stopTimeCount();
                       binding.speedCircle.clearAnimation();
                       refreshUi(false);
                       binding.loadingView.setVisibility(View.GONE);
                       // The UI is already reset on the main thread. Only the service stop runs on
                       // the new thread.
                       new Thread(() -> {
                           stopCpnService();
                       }).start();
                   }else {
                       if (mVip == null) {
                           stopCpnService();
                       }
                       ProxySdk.getInstance().stopProxy();
                   }

               }
               break;
           default:
               throw new IllegalStateException("Unexpected value: " + view.getId());
       }
    }


    private void restartProxy() {
        // Reuses the last mVip, so a reconnect goes to the same server and settings.
        startNineProxy();
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.start();
    }

    private void onProxyStatus(int status, ProxyResult result) {
        // Stored before the switch so click and back-key handlers see the current status. An
        // unknown status throws. The SDK keeps the last listener it was given, so a destroyed
        // screen only stores the status and leaves its views alone.
        ProxyState.status = status;
        // After this check the view binding is touched, so a destroyed screen must stop here.
        if (isDestroyed()) {
            return;
        }
        switch (status) {
            case 2: // 已连接
                // The button was disabled in startNineProxy and is re-enabled here on connect, or
                // in the disconnected branch.
                binding.startButton.setEnabled(true);
                isReconnect = false;
                startScaleInAnim(mActivity, binding.speedCircle);
                binding.loadingView.setVisibility(View.INVISIBLE);
                startTimeCount();
                LogUtils.d("加速成功");
                break;

            case 0: // 未连接
                ProxyState.status = 0;
                binding.startButton.setEnabled(true);
                stopTimeCount();
                binding.speedCircle.clearAnimation();
                refreshUi(false);
                binding.loadingView.setVisibility(View.GONE);

                // After a disconnect with isReconnect set, the proxy is started again, handed to
                // runOnUiThreadDelayed with 1000 ms.
                if (isReconnect) {
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        restartProxy();
                    }, 1000);
                }

                // This SDK result code gets a line-maintenance toast. It is shown in addition to
                // any reconnect scheduled above.
                if (result.getCode() == -7302){
                    ToastUtils.t("线路正在维护，请更换其他线路");
                }

                LogUtils.d("断开成功",
                        result.getCode(),
                        result.getMessage());
                break;

            case 4: // 无效状态
                LogUtils.d("test INVALID",
                        result.getCode() + "   " + result.getMessage());
                ToastUtils.t("加速出错，请重新加速");
                break;

            case 3: // 断开中
                LogUtils.d("断开中...");
                break;

            case 1: // 连接中
                LogUtils.d("加速中...");
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + status);
        }
    }

    //设置开启或关闭时的状态
    private void refreshUi(boolean isStart) {
        // Selected state switches the views between their idle and running looks.
        binding.speedBackground.setSelected(isStart);
        binding.startButton.setSelected(isStart);
        binding.speedRing.setSelected(isStart);
        binding.menuButton.setSelected(isStart);
        binding.memberButton.setSelected(isStart);
        binding.startButton.setText(isStart ? "停止" : "开始");
        binding.runningLayout.setVisibility(isStart ? View.VISIBLE : View.GONE);
        binding.idleLayout.setVisibility(isStart ? View.GONE : View.VISIBLE);
        if (isStart) {
            // selectIndicator is handed to runOnUiThreadDelayed with 500 ms. On stop the indicator is cleared at
            // once.
            ThreadUtils.runOnUiThreadDelayed(() -> selectIndicator(), 500);
        } else {
            binding.indicatorView.setSelected(false);
        }
    }

    /**
     * Each run reposts itself first, then shows and increments countTime. From a start at 0 the
     * text reads "00:00:00", then "00:00:01" one second later, and so on until removeCallbacks.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
            String time = durationFormat(countTime);
            binding.timeText.setText(time);
            countTime++;
        }
    }

    private MyRunnable myRunnable;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so MyRunnable may touch views.
     */
    private final Handler mHandler = new Handler();

    public static void start(Activity context) {
        context.startActivity(new Intent(context, SpeedActivity.class));
        context.finish();
    }

    private void startNineProxy() {
        // Disabled until onProxyStatus reports connected or disconnected, so a second start cannot
        // be issued meanwhile.
        binding.startButton.setEnabled(false);
        // Host and port from the VIP data are joined with a colon into the single address string
        // that startProxy takes.
        String ipAddress =  mVip.getServerIp() + ":" + mVip.getServerPort();
        // Every SDK setting is applied before startProxy, so each connection uses the current VIP
        // data.
        ProxySdk.getInstance().setConnectMode(ConnectMode.VPN_NORMAL_MODE);
        ProxySdk.getInstance().setDNS(mVip.getDns());
        ProxySdk.getInstance().setLogEnable(false);
        ProxySdk.getInstance().setImei(KvStore.getInstance().getDeviceId());
        // The app's own package is always the first entry of the comma-separated exclusion list,
        // ahead of the list from the init data.
        ProxySdk.getInstance().setDisAllowedPackages("com.android.blackhole,"+ KvStore.getInstance().getInitBean().getDisallowpackage());
        ProxySdk.getInstance().setUserIp(mVip.getClientIp());
        // A fixed value is passed here. Expiry is instead enforced by vipTimeCountDown stopping
        // the proxy.
        ProxySdk.getInstance().setVipTime(1907676022000L);
        // Long.valueOf throws NumberFormatException if the stored user id is not numeric.
        ProxySdk.getInstance().startProxy(ipAddress, Long.valueOf(UserStore.getInstance().getUserId()),
                CryptoUtils.encrypt(KvStore.getInstance().getSession(), "YOUR_AES_KEY_16B"));
    }

    private void startScaleInAnim(Context context, View view) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.scaleupin);
        // fillAfter keeps the scaled-up state after the animation ends. The disconnect path undoes
        // it with clearAnimation.
        anim.setFillAfter(true);
        anim.setFillBefore(false);
        if (view != null) {
            view.startAnimation(anim);
        }
        // The running UI is applied even when the view is null.
        refreshUi(true);
    }

    private void startTimeCount() {
        // Clears any earlier chain first, so two connect callbacks never run two counters at once.
        // This also restarts the count from 0.
        stopTimeCount();
        myRunnable = new MyRunnable();
        mHandler.postDelayed(myRunnable, 0);
    }

    private void stopTimeCount() {
        // Guards calls made before any timer was started, such as a disconnect or onDestroy.
        if (myRunnable != null) {
            mHandler.removeCallbacks(myRunnable);
        }
        countTime = 0;
    }

    private void selectIndicator(){
        binding.indicatorView.setSelected(true);
    }

    private void vipTimeCountDown(long leftTime) {
        if (mVipTimeTimer != null) {
            mVipTimeTimer.cancel();
        }
        // Each tick is 1000 ms and is ignored. For example, leftTime 90 gives 90000 ms, after
        // which onFinish stops the SDK proxy.
        mVipTimeTimer = new CountDownTimer(leftTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // do nothing
            }

            @Override
            public void onFinish() {
                ProxySdk.getInstance().stopProxy();
            }

        }.start();
    }

    @SuppressLint("DefaultLocale")
    public String durationFormat(@Nullable Integer duration) {
        // Null and values below 1 both format as all zeros.
        if (duration == null || duration < 1) {
            return "00:00:00";
        }

        // Example: 3725 gives 1 hour, 62 minutes mod 60 = 2, and 5 seconds, formatted as
        // "01:02:05". Hours are not capped at two digits.
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int secs = duration % 60;

        // 添加%02d确保总是有两位数显示
        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.statusBarView);

        // All five views share one listener, which dispatches on the view id.
        binding.startButton.setOnClickListener(speedListener);
        binding.menuButton.setOnClickListener(speedListener);
        binding.idleLayout.setOnClickListener(speedListener);
        binding.memberButton.setOnClickListener(speedListener);
        binding.lineSelectText.setOnClickListener(speedListener);


        observeUser();
        LiveDataBus.get().with("select_line", ServerLineBean.class).observe(this, this::showSelectedLine);
        // The status listener is registered at creation, before any start click can call
        // startProxy.
        ProxySdk.getInstance().setProxyListener(setNineListener);

        // Observers are in place before a click can trigger fetchVipTime.
        checkAccountEnble();

        // Loads the lines whose presence is checked before the line list opens.
        LineManager.getInstance().loadLines();

        activePopup();

        article.loadExpire();

        if(KvStore.getInstance().getAwardDay() != 0){
            // Integer division: a stored 150 is shown as "2".
            GoCode.goUserTimeDialog(this, String.valueOf(KvStore.getInstance().getAwardDay()/60));
        }

    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener speedListener = this::onSpeedClick;

    /**
     * Wraps onProxyStatus as the SDK callback.
     */
    private final ProxyListener setNineListener = this::onProxyStatus;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_speed;
    }

    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds.
     */
    private long exitTime = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With VPN consent (RESULT_OK), starts CpnService and applies the same UI state as the
        // connected branch of onProxyStatus, with status set to 2. A refusal only hides the
        // loading view, so the screen stays disconnected.
        if (resultCode == RESULT_OK) {
            startService(getServiceIntent().setAction("com.android.blackhole.START"));
            ProxyState.status = 2;
            binding.startButton.setEnabled(true);
            isReconnect = false;
            startScaleInAnim(mActivity, binding.speedCircle);
            binding.loadingView.setVisibility(View.INVISIBLE);
            startTimeCount();
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While connected, back sends the user to the home screen instead of closing, so the
        // connection and timer keep running.
        if (keyCode == KeyEvent.KEYCODE_BACK && ProxyState.status == 2) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit the app. For example, presses at 0 and 1500 ms exit,
            // while presses at 0 and 2500 ms show the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.t("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppUtils.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connection timer reposts itself, so it is removed with the screen.
        stopTimeCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // User info is refreshed on every resume, only for a logged-in user.
        if (KvStore.getInstance().isLoggedIn()) {
            account.fetchUserInfo();
        }
    }

}
