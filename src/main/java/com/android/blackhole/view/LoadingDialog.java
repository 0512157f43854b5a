/*
 * The constructor inflates the layout through data binding with no parent and sets its root as the
 * content. The binding is not kept, since nothing is bound to it later.
 */
package com.android.blackhole.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.android.blackhole.R;
import com.android.blackhole.databinding.SingleTextBinding2;

/**
 * Loading dialog with layout view_dialog_loading. Created with the activity it shows over (a
 * static create() cannot exist here: it would clash with Dialog.create()).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        SingleTextBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dialog_loading, null, false);
        setContentView(binding.getRoot());
    }

    public void setDismissible(boolean dismissible) {
        // Cancel by back press and cancel by touching outside are switched together, so one call
        // makes the dialog either fully modal or fully dismissible.
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }
}
