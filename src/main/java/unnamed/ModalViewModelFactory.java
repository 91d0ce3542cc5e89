/*
 * Gets the ModalViewModel scoped to the given activity's ViewModelStore, building a provider from
 * the activity's default factory and creation extras.
 */
package unnamed;

import com.urbanairship.android.layout.ui.ModalActivity;

public final class ModalViewModelFactory implements Supplier2 {
    public final ModalActivity activity;

    public ModalViewModelFactory(ModalActivity modalActivity) {
        this.activity = modalActivity;
    }

    @Override
    public final Object get() {
        int i = ModalActivity.P;
        ModelStoreOwner owner = this.activity;
        ViewModelStore store = owner.getViewModelStore();
        ModelProvider.Factory defaultFactory = ModelDefaults.factory(owner);
        CreationExtras defaultExtras = ModelDefaults.creationExtras(owner);
        // These getClass calls throw NullPointerException if the store, factory or extras is null.
        store.getClass();
        defaultFactory.getClass();
        defaultExtras.getClass();
        ModelProviderImpl provider = new ModelProviderImpl(store, defaultFactory, defaultExtras);
        KotlinClass kotlinClass = ClassReflection.factory.kotlinClass(ModalViewModel.class);
        String qualifiedName = kotlinClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is the default-key prefix plus the qualified class name, so repeated calls
            // on the same store return the same instance.
            return (ModalViewModel) provider.get(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        // A class without a qualified name cannot be keyed; the error is reported and null is
        // returned.
        Logger2.reportError("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
