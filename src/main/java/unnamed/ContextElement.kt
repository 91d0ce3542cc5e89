/*
 * Context element that holds another ExecutionContext as its payload. Every instance reports the
 * same companion KEY, so a lookup by KEY finds whichever ContextElement is present. fold applies
 * the operation once with this element, and plus, get and minusKey use the interface's default
 * behaviour.
 */
package unnamed

class ContextElement(val element: ExecutionContext) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*>
        get() = KEY

    class Key : ExecutionContext.Key<ContextElement>

    override fun plus(context: ExecutionContext): ExecutionContext {
        return ExecutionContext.Element.DefaultImpls.plus(this, context)
    }

    override fun fold(operation: Lambda2, initial: Any?): Any? {
        return operation.invoke(initial, this)
    }

    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? {
        return ExecutionContext.Element.DefaultImpls.get(this, key)
    }

    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext {
        return ExecutionContext.Element.DefaultImpls.minusKey(this, key)
    }

    companion object {
        val KEY = Key()
    }
}
