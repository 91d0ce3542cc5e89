/*
 * An element that pairs context data with a name entry, exposes the entry as its delegate, and
 * prints its type and context.
 */
package unnamed

class ContextScopeImpl(@JvmField val context: ContextData, type: ElementType, @JvmField val delegate: NameEntry) :
    BaseElement(type, null),
    DelegateHolder {

    override fun getDelegate(): NameEntry = delegate

    override fun toString(): String = "${type}: Ctx { $context }"
}
