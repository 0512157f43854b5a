package com.android.blackhole.image;

import android.widget.ImageView;

import com.android.blackhole.R;
import com.bumptech.glide.b;
import com.bumptech.glide.q.f_2;

public class ImageLoader {

    public static void loadResource(ImageView view, int resId) {
        b.u(view).t(resId).d().v0(view);
    }

    public static void loadUrl(ImageView view, String url) {
        f_2 options = new f_2();
        options.U(R.mipmap.ic_app_logo).i(R.mipmap.ic_app_logo);
        b.u(view).u(url).j().a(options).v0(view);
    }

}
