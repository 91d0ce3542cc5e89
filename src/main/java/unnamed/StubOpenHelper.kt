/*
 * Every member of this open helper throws NullPointerException except delegate, which returns
 * null, so only the delegate query can be made without failing.
 */
package unnamed

class StubOpenHelper : OpenHelper, DelegatingOpenHelper {
    override val databaseName: String?
        get() = throw NullPointerException()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override fun writableDatabase(): Database {
        throw NullPointerException()
    }

    override fun readableDatabase(): Database {
        throw NullPointerException()
    }

    override fun delegate(): OpenHelper? {
        return null
    }

    override fun close() {
        throw NullPointerException()
    }
}
