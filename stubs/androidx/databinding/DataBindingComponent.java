// Stand-in for androidx.databinding.DataBindingComponent (normally generated into the app by the data-binding
// compiler), written from this app's callers. It extends e_2, the obfuscated name of the same type.
package androidx.databinding;

public interface DataBindingComponent extends e_2 {
}
