// Stand-in under the obfuscated name e.a.y.b for io.reactivex.disposables.Disposable (RxJava 2, served): the
// type BaseObserver.onSubscribe/onStart receive.
package e.a.y;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {
}
