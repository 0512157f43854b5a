// Thin class under the obfuscated name com.bumptech.glide.b for com.bumptech.glide.Glide (Glide 4, served),
// written from ImageLoader, AboutActivity and AboutV2Activity: u(View) / t(Context) = Glide.with(...). The
// RequestManager and RequestBuilder they return are wrapped in b.Manager / b.Builder, which carry the
// obfuscated member names the callers use and hand on to the real Glide classes.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.q.f_2;

public class b {

    public static Manager u(View view) {
        return new Manager(Glide.with(view));
    }

    public static Manager t(Context context) {
        return new Manager(Glide.with(context));
    }

    /** RequestManager: t = load(Integer resource id), u = load(String url). */
    public static final class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public Builder t(int resourceId) {
            return new Builder(manager.load(Integer.valueOf(resourceId)));
        }

        public Builder u(String url) {
            return new Builder(manager.load(url));
        }
    }

    /**
     * RequestBuilder: a = apply(options), v0 = into(ImageView), d0 = skipMemoryCache(boolean), and the two
     * no-argument display options d = centerCrop(), j = dontAnimate() (which option each letter stood for
     * cannot be read from the callers; both only change how the image is shown).
     */
    public static final class Builder {
        private RequestBuilder<Drawable> builder;

        Builder(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Builder d() {
            builder = builder.centerCrop();
            return this;
        }

        public Builder j() {
            builder = builder.dontAnimate();
            return this;
        }

        public Builder d0(boolean skip) {
            builder = builder.skipMemoryCache(skip);
            return this;
        }

        public Builder a(f_2 options) {
            builder = builder.apply(options);
            return this;
        }

        public void v0(ImageView view) {
            builder.into(view);
        }
    }
}
