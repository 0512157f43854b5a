// Stand-in for TextViewBindingAdapter under the obfuscated name androidx.databinding.j.a (b = setText), used by
// the obfuscated-style binding classes. Hands on to androidx.databinding.adapters.TextViewBindingAdapter.
package androidx.databinding.j;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class a {

    public static void b(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
