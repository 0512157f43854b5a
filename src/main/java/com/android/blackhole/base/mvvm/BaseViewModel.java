/*
 * Holder of one model for view models.
 */
package com.android.blackhole.base.mvvm;

/**
 * Holder over one model. The model is created here, so subclass constructors can already read it.
 */
public abstract class BaseViewModel<M extends DefaultMvvmView> {

    protected M model;

    public BaseViewModel() {
        // Runs in the base constructor, before subclass fields are initialized, so createModel
        // must not read them.
        model = createModel();
    }

    protected abstract M createModel();
}
