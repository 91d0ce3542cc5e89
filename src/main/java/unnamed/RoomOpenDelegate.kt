/*
 * Declares the schema hooks a database opener calls, from creating or dropping all tables and the
 * create and open callbacks to the steps before and after migration and schema validation. It also
 * carries the schema's version and hashes.
 */
package unnamed

abstract class RoomOpenDelegate(
    @JvmField val version: Int,
    @JvmField val identityHash: String,
    @JvmField val legacyHash: String,
) : SchemaCallbacks {
    abstract fun createAllTables(db: SchemaDatabase)
    abstract fun dropAllTables(db: SchemaDatabase)
    abstract fun onCreate(db: SchemaDatabase)
    abstract fun onOpen(db: SchemaDatabase)
    abstract fun onPreMigrate(db: SchemaDatabase)
    abstract fun onPostMigrate(db: SchemaDatabase)
    abstract fun onValidateSchema(db: SchemaDatabase): ValidationResult

    /**
     * Holds whether the schema check passed, with an optional message giving the expected and
     * found schema.
     */
    class ValidationResult(
        @JvmField val isValid: Boolean,
        @JvmField val expectedFoundMsg: String?,
    )
}
