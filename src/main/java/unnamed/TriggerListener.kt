package unnamed

/**
 * A trigger listener. Every callback except [matches] does nothing by default.
 */
interface TriggerListener {

    /**
     * The only member with no default, so every listener must say which events it handles.
     */
    fun matches(trigger: ListenerEvent): Boolean

    fun onInsert(trigger: ListenerEvent) {}

    fun onDelete(trigger: ListenerEvent) {}

    fun onUpdate(trigger: ListenerEvent) {}

    fun onFinish(trigger: ListenerEvent) {}

    fun onCancel(trigger: ListenerEvent) {}
}
