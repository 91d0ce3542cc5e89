package androidx.databinding;

/**
 * What the data-binding compiler generates for each app: the component the bindings take. The
 * app's layouts use only static binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
