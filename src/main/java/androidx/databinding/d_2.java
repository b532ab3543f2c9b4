package androidx.databinding;

/**
 * The shrunk name under which the bindings' constructors take the data-binding component. The
 * app's {@link DataBindingComponent} extends it, so the component the runtime hands in passes as is.
 */
public interface d_2 {
}
