// Stand-in for the androidx.databinding runtime: the component a binding is created with.
package androidx.databinding;

/**
 * Supplies binding adapter instances to bindings; this app's layouts use none.
 */
public interface DataBindingComponent {
}
