// Stand-in for androidx.databinding.Observable (databinding-common, not on this build), written from this
// app's callers: the beans (through BaseObservable `a`) are handed to ViewDataBinding.updateRegistration.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
