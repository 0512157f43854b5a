// Stand-in under the obfuscated name e.a.f0.a for io.reactivex.schedulers.Schedulers (RxJava 2, served):
// b() = Schedulers.io(). Static, since callers also reach it through a null cast.
package e.a.f0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {

    public static Scheduler b() {
        return Schedulers.io();
    }
}
