package unnamed

class AndroidSdkVersion : PlatformVersionBase() {
    /**
     * Evaluated once on first access; any reflection failure yields null instead of throwing.
     */
    object SdkIntHolder {
        /** SDK_INT read by reflection; null when it cannot be read or is not positive. */
        @JvmField
        val SDK_INT: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
