/*
 * Element whose value comes from computedStateOf and is read on each access, under the shared
 * value key.
 */
package unnamed

internal class LazyValueHolder(
    prepareValue: () -> Any?,
) : BaseElement(20), ValueHolder<Any?> {
    private val lazyValue = computedStateOf(prepareValue)

    override val value: Any?
        get() = lazyValue.value

    @Suppress("UNCHECKED_CAST")
    override val key: TypeKey<Any?>
        get() = LocalKeys.valueKey as TypeKey<Any?>
}
