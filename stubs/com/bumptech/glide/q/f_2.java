// Class under the obfuscated name com.bumptech.glide.q.f_2 for com.bumptech.glide.request.RequestOptions
// (Glide 4, served), written from ImageLoader and the About screens: it is a RequestOptions, with
// U = placeholder(int), i = error(int) and static k0 = bitmapTransform(Transformation).
package com.bumptech.glide.q;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {

    public f_2 U(int resourceId) {
        placeholder(resourceId);
        return this;
    }

    public f_2 i(int resourceId) {
        error(resourceId);
        return this;
    }

    public static f_2 k0(Transformation<Bitmap> transformation) {
        f_2 options = new f_2();
        options.transform(transformation);
        return options;
    }
}
