/*
 * Groups AutoCloseable resources and child callbacks under one enabled flag. A child's effective
 * state is its own childEnabled AND the scope's enabled, recomputed from whichever side changes.
 * Child callbacks forward cancel, complete, start and progress to onStop, onStart, onAdded and
 * onRemoved.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

abstract class ResourceScope(enabled: Boolean) {
    val children = ArrayList<Child>()

    /**
     * Disabling the scope turns off every listed child; re-enabling it restores only children
     * whose childEnabled is true.
     */
    var enabled: Boolean = enabled
        set(value) {
            field = value
            for (child in children) {
                child.setEnabledState(child.childEnabled && value)
            }
        }

    val closeables = CopyOnWriteArrayList<AutoCloseable>()

    open fun onStop() {
    }

    open fun onAdded(event: ScopeEvent) {
    }

    open fun onRemoved(event: ScopeEvent) {
    }

    /**
     * If a close throws, the later closeables stay open and neither list is cleared.
     */
    fun closeAll() {
        for (closeable in closeables) {
            closeable.close()
        }
        closeables.clear()
        for (child in children) {
            child.remove()
        }
        children.clear()
    }

    abstract fun onStart()

    /**
     * Takes the parent's current enabled flag as its starting state; childEnabled starts true
     * without running its setter.
     */
    class Child(val parent: ResourceScope, priority: EventPriority) :
        EventCallback<EventInfo>(priority, parent.enabled) {

        var childEnabled: Boolean = true
            set(value) {
                field = value
                setEnabledState(value && parent.enabled)
            }

        override fun onCancelled() {
            parent.onStop()
        }

        override fun onCompleted() {
            parent.onStart()
        }

        override fun onStarted(event: CallbackEvent) {
            val scopeEvent = ScopeEvent(event)
            parent.onAdded(scopeEvent)
        }

        override fun onProgressed(event: CallbackEvent) {
            val scopeEvent = ScopeEvent(event)
            parent.onRemoved(scopeEvent)
        }
    }
}
