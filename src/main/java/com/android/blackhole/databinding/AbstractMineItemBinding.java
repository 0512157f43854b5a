/*
 * Abstract binding base for a list row with an icon and a name text. It keeps nameText and a
 * MineBean slot that subclasses fill through setMineBean.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.MineBean;

public abstract class AbstractMineItemBinding extends ViewDataBinding {

    public final TextView nameText;
    /**
     * Assigned by setMineBean in MineItemBinding and read there when its bindings run.
     */
    protected MineBean mMineBean;

    protected AbstractMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    public abstract void setMineBean(MineBean MineBean);

}
