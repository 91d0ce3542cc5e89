/*
 * Matches a ValueHolder only when flags has the 4 bit set and filter accepts its value.
 */
package unnamed

internal class FlagMatchPredicate(flags: Int, filter: LongFilter) :
    (ValueHolder) -> Boolean {
    private val flags: Int = flags
    private val filter: LongFilter = filter
    override fun invoke(elm: ValueHolder): Boolean {
        return (flags and 4) != 0 && filter.matches(elm.value)
    }
}
