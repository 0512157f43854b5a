// Stand-in under the obfuscated name e.a.s for io.reactivex.Observer (RxJava 2, served), implemented by
// observer.BaseObserver. It is an io.reactivex.Observer; RxJava's onSubscribe(Disposable) is handed on to
// onSubscribe(e.a.y.b), the spelling BaseObserver overrides.
package e.a;

import e.a.y.b;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface s<T> extends Observer<T> {

    void onSubscribe(b d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(d instanceof b ? (b) d : new b() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }
}
