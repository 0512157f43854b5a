/*
 * Static helpers that each build one dialog through its newInstance factory and show it on the
 * activity's support fragment manager, under a tag equal to the dialog's class name. Callers pass
 * any FragmentActivity; the dialogs run their own logic once shown.
 */
package com.android.blackhole.common;

import androidx.fragment.app.FragmentActivity;

import com.android.blackhole.bean.CheckAppBean;
import com.android.blackhole.bean.ExpireBean;
import com.android.blackhole.ui.agreement.ActionDialog;
import com.android.blackhole.ui.agreement.AgreementDialog;
import com.android.blackhole.ui.cache.CacheClearDialog;
import com.android.blackhole.ui.main.dialog.ExpireDialogFragment;
import com.android.blackhole.ui.main.dialog.MemberPromptDialogFragment;
import com.android.blackhole.ui.main.dialog.RealNameAuthDialogFragment;
import com.android.blackhole.ui.main.dialog.TrialTimeDialogFragment;
import com.android.blackhole.ui.update.dialog.UpdateDialog;

/**
 * Shows the app's dialogs on the given activity.
 */
public class GoCode {

    /**
     * show() commits a fragment transaction, so calling any of these after the activity has saved
     * its state throws IllegalStateException.
     */
    public static void showAgreementDialog(FragmentActivity activity) {
        AgreementDialog.newInstance().show(activity.getSupportFragmentManager(), "AgreementDialog");
    }

    /**
     * Nothing looks up the tag first, so two calls put two copies of the dialog on screen.
     */
    public static void goUserTipDialog(FragmentActivity activity) {
        ActionDialog.newInstance().show(activity.getSupportFragmentManager(), "ActionDialog");
    }

    /**
     * The bean is handed unchanged to the dialog's factory.
     */
    public static void updateAppDialog(FragmentActivity activity, CheckAppBean bean) {
        UpdateDialog.newInstance(bean).show(activity.getSupportFragmentManager(), "UpdateDialog");
    }

    public static void gameCacheDialog(FragmentActivity activity) {
        CacheClearDialog.newInstance().show(activity.getSupportFragmentManager(), "CacheClearDialog");
    }

    public static void showActivity(FragmentActivity activity, ExpireBean bean) {
        ExpireDialogFragment.newInstance(bean).show(activity.getSupportFragmentManager(), "ExpireDialogFragment");
    }

    public static void showAdSpeedDialog(FragmentActivity activity) {
        MemberPromptDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "MemberPromptDialogFragment");
    }

    public static void showFaceDialog(FragmentActivity activity) {
        RealNameAuthDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "RealNameAuthDialogFragment");
    }

    /**
     * minutes travels as a string, untouched, to the dialog factory.
     */
    public static void goUserTimeDialog(FragmentActivity activity, String minutes) {
        TrialTimeDialogFragment.newInstance(minutes).show(activity.getSupportFragmentManager(), "TrialTimeDialogFragment");
    }
}
