// Stand-in for the data-binding component type under the obfuscated name `e_2` (the nine obfuscated-style
// binding classes take it in their constructors). DataBindingComponent extends it, so the mapper's
// DataBindingComponent argument reaches those constructors.
package androidx.databinding;

public interface e_2 {
}
