package android.databinding;

/**
 * The component that the data binding compiler writes into an app. Every binding adapter this
 * app uses is static, so the component has no getters; it is only handed through the bindings.
 */
public interface DataBindingComponent {
}
