/*
 * Supplies a nullable Boolean; the nested NullValueProvider always returns null and exposes a
 * shared instance.
 */
package unnamed

interface NullableValueProvider {
    fun get(): Boolean?

    class NullValueProvider : NullableValueProvider {

        override fun get(): Boolean? {
            return null
        }

        companion object {
            val instance = NullValueProvider()
        }
    }
}
