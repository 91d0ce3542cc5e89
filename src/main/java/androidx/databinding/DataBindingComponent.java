package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates: it would hand out
 * the instance binding adapters; the built bindings use static ones only.
 */
public interface DataBindingComponent {
}
