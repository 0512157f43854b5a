// Thin class under the obfuscated name androidx.lifecycle.m that the view models use for
// androidx.lifecycle.MutableLiveData (served by lifecycle-livedata); it hands everything on to the real class.
package androidx.lifecycle;

public class m<T> extends MutableLiveData<T> {
}
