package com.android.blackhole.base;

import androidx.databinding.ViewDataBinding;

/**
 * The same dialog base under the name three dialogs use.
 */
public abstract class BaseDialogFragemnt<B extends ViewDataBinding> extends BasesDialogFragemnt<B> {
}
