// Thin class under the obfuscated name androidx.fragment.app.n that the pager adapters of MoreLineActivity and
// CouponActivity extend; it stands for androidx.fragment.app.FragmentPagerAdapter (served) and hands on to it.
package androidx.fragment.app;

public abstract class n extends FragmentPagerAdapter {

    public n(FragmentManager fm) {
        super(fm);
    }
}
