// Stand-in for androidx.databinding.DataBindingComponent (normally generated into the app by the data-binding
// compiler), written from this app's callers.
package androidx.databinding;

public interface DataBindingComponent {
}
