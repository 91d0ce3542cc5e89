/*
 * Registers back-press entries whose enabled state follows a LifecycleOwner, all routed through
 * one BackCallbackImpl and its BackDispatcher. addCallback creates a ResourceScope.Entry that
 * starts disabled and adds it to that dispatcher. It then attaches a LifecycleObserverImpl that
 * enables the entry on start, disables it on stop and detaches it on destroy. addOnBackInvoked
 * adds an input and a handler for a platform OnBackInvokedDispatcher to the same dispatcher.
 */
package unnamed

import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BackCallbackRegistry constructor(
    val fallback: Runnable?
) {
    constructor() : this(null)

    /**
     * Created on first use, so the dispatcher and its FallbackInvoker exist only once something
     * asks for them.
     */
    private val callbackHolder by lazy { BackCallbackImpl() }

    /**
     * Adds an entry for [callbacks] that follows the lifecycle of [owner]: it is enabled on start,
     * disabled on stop and detached on destroy. Does nothing if the lifecycle is already
     * destroyed.
     */
    fun addCallback(owner: LifecycleOwner, callbacks: ResourceScope) {
        val lifecycle = owner.lifecycle
        // An observer added to a destroyed lifecycle receives no events, so the entry would never
        // be detached.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        val childScope = ResourceScope.Entry(callbacks, OwnerBoundCallback(owner, callbacks))
        callbacks.children.add(childScope)
        // Starts disabled. When the observer is added to a lifecycle that has already started, the
        // registry replays ON_START to it, which enables the entry right away.
        childScope.setChildEnabled(false)
        BackDispatcher.addCallback(holder().priorityDispatcher, childScope)
        val createCachedBackCallback = LifecycleObserverImpl(childScope, this, lifecycle)
        lifecycle.addObserver(
            createCachedBackCallback
        )
        // Closing the scope removes the observer, so later lifecycle events no longer touch this
        // entry.
        callbacks.closeables.add(
            AutoCloseable {
                lifecycle.removeObserver(
                    createCachedBackCallback
                )
            })
    }

    fun holder(): BackCallbackImpl {
        return callbackHolder
    }

    fun addOnBackInvoked(dispatcher: OnBackInvokedDispatcher) {
        holder().priorityDispatcher.addHandler(InvokedDispatcherInput(dispatcher, 0), 1)
        holder().priorityDispatcher.addHandler(InvokedDispatcherHandler(dispatcher, 1000000), 0)
    }

    inner class BackCallbackImpl : BackInput() {
        val priorityDispatcher: BackDispatcher = BackDispatcher(FallbackInvoker(this@BackCallbackRegistry));

        init {
            // The holder registers itself as an input of its own dispatcher during construction.
            priorityDispatcher.addInput(this);
        }

        override fun onEnabledChanged(enabled: Boolean) {

        }
    }

    class LifecycleObserverImpl(
        private val entry: ResourceScope.Entry,
        registry: BackCallbackRegistry,
        private val lifecycle: Lifecycle
    ) :
        LifecycleEventObserver {
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            if (event === Lifecycle.Event.ON_START) {
                entry.setChildEnabled(true);
            } else if (event === Lifecycle.Event.ON_STOP) {
                entry.setChildEnabled(false)
            } else if (event === Lifecycle.Event.ON_DESTROY) {
                entry.detach()
                // After destroy the observer removes itself, so the entry is detached only once.
                lifecycle.removeObserver(this)
            }
        }
    }
}
