/*
 * Gives every key NullValueHolder.lock as its initial value and, on release, calls release only on
 * Releasable values, ignoring all others.
 */
package unnamed

object DisposeOnReleaseStrategy : ReleaseStrategy {
    override fun initialValue(versionedKey: VersionedKey): Any? {
        return NullValueHolder.lock
    }

    override fun onRelease(versionedKey: VersionedKey, value: Any?) {
        if (value is Releasable) {
            value.release()
        }
    }
}
