/*
 * Wraps Glide for two cases: local resources are center-cropped to fill the view, and remote URLs
 * load without animation, with the app logo as both the placeholder and the error image.
 */
package com.android.blackhole.image;

import android.widget.ImageView;

import com.android.blackhole.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadResource(ImageView view, int resId) {
        Glide.with(view).load(resId).centerCrop().into(view);
    }

    public static void loadUrl(ImageView view, String url) {
        RequestOptions options = new RequestOptions();
        // The placeholder shows while the load runs and the error image after a failed load, so
        // the view never sits empty.
        options.placeholder(R.mipmap.ic_app_logo).error(R.mipmap.ic_app_logo);
        Glide.with(view).load(url).dontAnimate().apply(options).into(view);
    }

}
