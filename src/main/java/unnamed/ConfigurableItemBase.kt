/*
 * Argument type that can also list option labels and supply a default value.
 */
package unnamed

abstract class ConfigurableItemBase<T> : ArgumentType<T> {
    constructor(isRead: Boolean) : super(isRead)

    abstract fun describeOptions(value: T): List<String>

    abstract fun provideDefault(): T
}
