/*
 * Adds and reads suppressed exceptions. When the platform SDK level is known and below 19, it uses
 * the base-class fallback. Otherwise, including off Android where the SDK level is null, it uses
 * Throwable's own suppressed list. The SDK level is read once when SdkIntHolder is first used.
 */
package unnamed

open class SuppressionStrategy : SuppressionBase() {
    final override fun addSuppressed(e: Throwable, exception: Throwable) {
        val sdkInt = SdkIntHolder.sdkInt
        // A null level means Build.VERSION was not found, so the JVM's Throwable.addSuppressed is
        // used.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(e, exception)
        } else {
            e.addSuppressed(exception)
        }
    }

    final override fun getSuppressed(e: Throwable): List<Throwable> {
        val sdkInt = SdkIntHolder.sdkInt
        return if (sdkInt != null && sdkInt < 19) {
            super.getSuppressed(e)
        } else {
            e.suppressed.asList()
        }
    }

    object SdkIntHolder {
        @JvmField
        val sdkInt = getSdkIsNullOrAtLeast()

        /**
         * Reads Build.VERSION.SDK_INT by reflection. It yields null if the lookup fails, the value
         * is not an Int, or the value is not positive.
         */
        private fun getSdkIsNullOrAtLeast(): Int? {
            return try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf {
                it > 0
            }
        }
    }

}
