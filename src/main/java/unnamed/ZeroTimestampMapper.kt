/*
 * Maps any TimestampValue to a new TimestampValue of 0, whatever its old value; INSTANCE is a
 * shared one-argument copy.
 */
package unnamed

class ZeroTimestampMapper(arity: Int) : ArityLambda(arity), Callback1<Any?, Any?> {

    override fun transform(o: Any?): Any? {
        // The input must be a TimestampValue, or the cast throws.
        val previous = (o as TimestampValue).value
        return TimestampValue(0L)
    }

    companion object {
        @JvmField
        val INSTANCE = ZeroTimestampMapper(1)
    }
}
