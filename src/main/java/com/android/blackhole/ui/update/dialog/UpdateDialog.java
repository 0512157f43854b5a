/*
 * Shows an app-update prompt built from a CheckAppBean and, when the user accepts, downloads the
 * APK and hands it to the system installer. newInstance stores the bean in the fragment arguments,
 * initView reads it back and wires the buttons, and a click either declines through LiveDataBus or
 * switches to the progress layout and asks for storage permission. On grant, downloadApk streams
 * the file with OkHttp on a background thread and posts progress and failure to the main thread
 * through mainHandler. installApk launches the install intent once the whole file is written.
 * initView must run before any download, since it sets updateInfo and apkFileName.
 */
package com.android.blackhole.ui.update.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.android.blackhole.R;
import com.android.blackhole.databinding.BaseCheckAppBinding;
import com.android.blackhole.base.BaseDialogFragemnt;
import com.android.blackhole.bean.CheckAppBean;
import com.android.blackhole.common.CommConfig;
import com.android.blackhole.common.LiveDataBus;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateDialog extends BaseDialogFragemnt<BaseCheckAppBinding> {


    /**
     * Read from the "bean" argument in initView; supplies the download URL and the force flag.
     */
    private CheckAppBean updateInfo;
    /**
     * Main-thread handler shared by all instances; the OkHttp callbacks run on a worker thread and
     * use it to touch the views.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built in initView from a string resource plus ".apk"; the same name is used first to write
     * the file and then to install it.
     */
    private String apkFileName;

    /**
     * Requested before every download; the download starts only once they are granted.
     */
    private String[] storagePermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * One listener shared by the dialog's buttons; handleClick tells them apart by view id.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener mOnClickListener = v -> {
        handleClick(v);
    };


    /**
     * Streams url into savePath/saveFileName, reports whole-percent progress, and ends either in
     * the installer or back on the info layout.
     */
    private void downloadApk(String url, String savePath, String saveFileName) {
        // One-element array so the anonymous callback can update the last reported percentage,
        // which a captured plain local cannot be.
        int[] progress = {0};
        // A new client per download, with 10-second connect and read timeouts; a stalled read
        // throws into the catch block below.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder().url(url)
                .addHeader("Connection", "close")
                .build();

        // enqueue returns at once; both callbacks run on an OkHttp worker thread, not the main
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                LogUtils.w("download failed");
                mainHandler.post(() -> showDownloadFailed());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int lens;
                FileOutputStream fos = null;

                // Creates the target directory first, so opening the FileOutputStream doesn't fail
                // on a missing folder.
                FileUtils.createOrExistsDir(savePath);

                try {
                    is = response.body().byteStream();
                    // An error status carries an error page, not the APK.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length.
                    long total = response.body().contentLength();
                    File file = new File(savePath, saveFileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((lens = is.read(buf)) != -1) {
                        fos.write(buf, 0, lens);
                        sum += lens;
                        // Without a content length (-1) there is no progress to show.
                        int res = total > 0 ? (int) (sum * 1.0f / total * 100) : progress[0];
                        // Posts only when the whole percentage changes, so at most about 101
                        // times; for a 4096-byte body, a first read of 2048 bytes gives sum 2048
                        // and res 2048/4096*100 = 50.
                        if (res != progress[0]) {
                            mainHandler.post(() -> {
                                updateProgress(res);
                            });
                            progress[0] = res;
                        }
                    }
                    fos.flush();
                    // The install is queued on the main thread only after the whole body has been
                    // written and flushed.
                    ThreadUtils.runOnUiThread(() -> {
                        installDownloadedApk(savePath, saveFileName);
                    });
                    LogUtils.d("download success");

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("download failed : " + e.getMessage());
                    mainHandler.post(() -> showDownloadFailed());
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }

            // Runs on the main thread via mainHandler; fills the update_progress string with text
            // such as "50%" and moves the bar to the same value.
            private void updateProgress(int progress) {
                binding.timeText.setText(getActivity().getResources().getString(R.string.update_progress, progress + "%"));
                binding.progressBar.setProgress(progress);
            }

            // Back to the update screen, so its buttons can be used again.
            private void showDownloadFailed() {
                ToastUtils.t("下载失败");
                binding.iconLayout.setVisibility(View.GONE);
                binding.infoLayout.setVisibility(View.VISIBLE);
            }

            // Uses the dialog's activity as the Context for the install intent.
            private void installDownloadedApk(String savePath, String saveFileName) {
                installApk(getActivity(), savePath, saveFileName);
            }


        });

    }

    private void installApk(Context context, String savePath, String saveFilePath) {
        File file = new File(savePath, saveFilePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.android.blackhole.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);

    }

    /**
     * The size_text button posts "update" on the no_update_app LiveDataBus channel and closes; the
     * first_text button shows the progress layout and starts the permission check.
     */
    private void handleClick(View view) {

        int id = view.getId();
        if (id == R.id.size_text) {
            LiveDataBus.get().with("no_update_app").postValue("update");
            // Dismisses even after the host's state was saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else if (id == R.id.first_text) {
            binding.iconLayout.setVisibility(View.VISIBLE);
            binding.infoLayout.setVisibility(View.GONE);
            checkStoragePermissionAndDownload();
        }
    }


    /**
     * Stores the bean under the "bean" key that initView reads back, so a fragment recreated from
     * its arguments still has it.
     */
    public static UpdateDialog newInstance(CheckAppBean entity) {
        Bundle args = new Bundle();
        args.putSerializable("bean", entity);
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * The download starts only from onGranted; a denial only shows a toast.
     */
    private void checkStoragePermissionAndDownload() {
        PermissionUtils request = PermissionUtils.permission(storagePermission);
        request.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                downloadApk(updateInfo.getUrl(), CommConfig.DEFAULT_SAVE_FILE_PATH, apkFileName);
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                ToastUtils.t("拒绝了权限申请");
            }
        });
        // The callback is set first, so the result of this prompt reaches it.
        request.request();
    }


    @Override
    protected void initView() {
        updateInfo = (CheckAppBean) getArguments().getSerializable("bean");
        // force is compared as a string: only the literal "false" makes nameText and viewLine
        // visible, and any other value leaves them as the layout sets them.
        if (updateInfo.getForce().equals("false")) {
            binding.nameText.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
        }
        // Hands the bean to the layout's data-binding variable, which fills the texts.
        binding.setCheckApp(updateInfo);

        binding.nameText.setOnClickListener(mOnClickListener);
        binding.sizeText.setOnClickListener(mOnClickListener);

        // Built here, where getActivity() is available; checkStoragePermissionAndDownload needs it
        // to be set.
        apkFileName = getActivity().getResources().getString(R.string.app_name_for_file) + ".apk";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    /**
     * Reports the dialog as not cancelable.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }
}
