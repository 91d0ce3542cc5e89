package unnamed

import kotlin.reflect.KProperty

/**
 * Holds a value and calls [beforeChange] and [onChanged] around every [setValue].
 * @param value the initial value
 */
abstract class ObservableValue3<V>(private var value: V) {
    open fun onChanged(property: KProperty<*>, old: V, new: V) {}

    open fun beforeChange(property: KProperty<*>) {}

    /**
     * Both hooks run even when the new value equals the old one.
     */
    fun setValue(property: KProperty<*>, value: V) {
        val old = this.value
        // beforeChange runs before the store, so it still sees the old value.
        beforeChange(property)
        this.value = value
        onChanged(property, old, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
