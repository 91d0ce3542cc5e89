/*
 * Creates and re-attaches saved-state controllers for view models, and schedules the registry's
 * recreation work once the lifecycle allows it. createController builds a controller from restored
 * or default state. OnRecreationListener walks the stored view models after recreation and
 * attaches any detached controller through attachIfNeeded. Both paths end in restoreWhenStarted,
 * which decides whether scheduling happens now or at the next start.
 */
package unnamed

import android.os.Bundle

object SavedStateHelper {

    class OnRecreationListener : StateRegistry.AutoRecreated {
        override fun onRecreate(owner: StateRegistryOwner) {
            if (owner is StoreOwner) {
                val viewModelStore = owner.viewModelStore
                val savedStateRegistry = owner.savedStateRegistry
                val viewModels = viewModelStore.map
                viewModelStore.map.apply {
                    // Keys are copied into a set before the loop; a key whose entry is null is
                    // skipped.
                    CollectionUtils.toSet(keys).forEach {
                        val viewModel = viewModels[it] as ViewModelBase? ?: return@forEach
                        SavedStateHelper.attachIfNeeded(viewModel, savedStateRegistry, owner.lifecycle)
                    }

                    // Recreation is scheduled again whenever the store holds any view model.
                    if (CollectionUtils.toSet(keys).isNotEmpty()) {
                        savedStateRegistry.scheduleRecreation()
                    }
                }
            } else {
                Errors.fail(
                    owner,
                    "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: "
                )
            }
        }
    }

    @JvmStatic
    fun createController(
        registry: StateRegistry,
        lifecycle: LifecycleRegistry,
        key: String,
        defaultArgs: Bundle?,
    ): SavedStateController {
        val bundle: Bundle? = registry.consumeRestoredState(key) ?: defaultArgs

        val handle = if (bundle == null) {
            StateHandle()
        } else {
            // The class loader is set before the bundle is read so that stored values of app
            // classes can be unparcelled; a null loader throws here.
            val classLoader = StateHandle::class.java.classLoader!!
            bundle.classLoader = classLoader
            StateHandle(BundleUtils.toStateMap(bundle))
        }

        val controller = SavedStateController(key, handle).apply {
            attach(lifecycle, registry)
        }

        restoreWhenStarted(lifecycle, registry)

        return controller
    }

    @JvmStatic
    fun attachIfNeeded(
        viewModel: ViewModelBase,
        registry: StateRegistry,
        lifecycle: LifecycleRegistry,
    ) {
        // Only a controller that exists under this tag and is not yet attached gets attached.
        viewModel.getCloseable<SavedStateController>("androidx.lifecycle.savedstate.vm.tag")?.let {
            if (!it.isAttached) {
                it.attach(lifecycle, registry)
                restoreWhenStarted(lifecycle, registry)
            }
        }
    }

    @JvmStatic
    fun restoreWhenStarted(lifecycle: LifecycleRegistry, registry: StateRegistry) {
        val state = lifecycle.currentState

        // Waits only when the state is neither INITIALIZED nor at least STARTED; otherwise it
        // schedules at once.
        if (state != LifecycleRegistry.State.INITIALIZED && !state.isAtLeast(LifecycleRegistry.State.STARTED)) {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: LifecycleRegistry.Event) {
                    if (event == LifecycleRegistry.Event.ON_START) {
                        // The observer removes itself first, so scheduling runs only once, on the
                        // first start.
                        lifecycle.removeObserver(this)
                        registry.scheduleRecreation()
                    }
                }
            })
        } else {
            registry.scheduleRecreation()
        }
    }
}
