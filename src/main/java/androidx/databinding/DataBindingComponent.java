package androidx.databinding;

/**
 * The component interface that the data binding compiler writes into each app (here with no
 * binding adapters of instance methods, so no members); the runtime's ViewDataBinding refers to
 * it. LocationPickerBinding is the app's only generated binding in the build.
 */
public interface DataBindingComponent {
}
