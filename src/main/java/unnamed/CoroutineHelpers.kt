/*
 * Gives wall-clock time through Clock2 using System.currentTimeMillis, and its companion adds
 * LoadPolicy await helpers and a single-extension lookup. Both await helpers make a fresh
 * FloatHolder, wrap it in a block passed to resolveAsync at ResolvePriority.Default, and return
 * holder.value as it stands once resolveAsync returns. They differ only in whether the block gets
 * a FloatMapCollector or a Float input.
 */
package unnamed

class CoroutineHelpers : Clock2 {
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        @JvmStatic
        suspend fun LoadPolicy.awaitFloatValue(collector: FloatMapCollector): Float {
            val holder = FloatHolder()
            resolveAsync(ResolvePriority.Default, FloatResolveBlock(collector, holder, null))
            return holder.value
        }

        @JvmStatic
        suspend fun LoadPolicy.awaitFloatWithInput(input: Float): Float {
            val holder = FloatHolder()
            resolveAsync(ResolvePriority.Default, FloatInputBlock(holder, input, null))
            return holder.value
        }

        /**
         * Returns the single extension whose type equals [type]; reports an error and returns null
         * when several or none match.
         */
        @JvmStatic
        fun Collection<*>.findExtensionFor(type: ExtensionType): Extension? {
            var found: Extension? = null
            for (item in this) {
                // Each element is cast to Extension, so a collection holding anything else throws
                // ClassCastException rather than being skipped.
                val candidate = item as Extension
                if (candidate.type == type) {
                    if (found == null) {
                        found = candidate
                        continue
                    }
                    // A second match stops the scan at once, so later elements are never examined.
                    type.wtf("Multiple extensions handle the same extension type: ")
                    return null
                }
            }
            if (found != null) {
                return found
            }
            type.wtf("No extensions handle the extension type: ")
            return null
        }
    }
}
