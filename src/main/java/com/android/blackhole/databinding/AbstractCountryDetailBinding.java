/*
 * Abstract data-binding base for a layout with a root ConstraintLayout, two images, a RecyclerView
 * and two text views. It exposes nameText publicly and holds a CountryBean slot for subclasses.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.bean.CountryBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractCountryDetailBinding extends ViewDataBinding {

    public final TextView nameText;
    /**
     * Protected so that a subclass can read the bound bean when its bindings run. Nothing in this
     * class assigns it.
     */
    protected CountryBean mCountryBean;

    protected AbstractCountryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView flagImage
        , CircleImageView headImage
        , RecyclerView recyclerView
        , TextView bigText
        , TextView nameText
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

}
