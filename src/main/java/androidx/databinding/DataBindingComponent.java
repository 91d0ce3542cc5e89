package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes into each app (it is not in the
 * served runtime, whose ViewDataBinding takes one). The app's binding adapters are static, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
