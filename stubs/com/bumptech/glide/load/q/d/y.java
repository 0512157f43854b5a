// Class under the obfuscated name com.bumptech.glide.load.q.d.y for
// com.bumptech.glide.load.resource.bitmap.RoundedCorners (Glide 4, served; final, so this wraps it), written
// from AboutActivity/AboutV2Activity (new y(20) passed to f_2.k0): a bitmap transformation handing on to it.
package com.bumptech.glide.load.q.d;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public class y implements Transformation<Bitmap> {
    private final RoundedCorners corners;

    public y(int roundingRadius) {
        corners = new RoundedCorners(roundingRadius);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y && corners.equals(((y) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
