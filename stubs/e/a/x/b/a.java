// Stand-in under the obfuscated name e.a.x.b.a for io.reactivex.android.schedulers.AndroidSchedulers
// (RxAndroid 2, served): a() = AndroidSchedulers.mainThread(). Static, since callers also reach it through a
// null cast.
package e.a.x.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
