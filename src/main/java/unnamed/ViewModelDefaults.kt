/*
 * Supplies empty creation extras and the shared default factory as view-model defaults.
 */
package unnamed

interface ViewModelDefaults {
    val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactory
}
