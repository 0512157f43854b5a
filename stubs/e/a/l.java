// Stand-in under the obfuscated name e.a.l for io.reactivex.Observable (RxJava 2, served): the return type of
// every API method. It is an Observable itself, so subscribeOn/observeOn/compose/subscribe are RxJava's own;
// LCallAdapterFactory makes Retrofit return it.
package e.a;

import io.reactivex.Observable;

public abstract class l<T> extends Observable<T> {
}
