/*
 * A provider that never has a value: isPresent is always false and resolve always throws.
 */
package unnamed

private object NoneValueProvider : CounterBase(24) {
    override fun <T> resolve(rea: SourceWrapper2<T>): T = throw IllegalStateException("")

    override fun isPresent(rea: SourceWrapper2<*>): Boolean = false
}
