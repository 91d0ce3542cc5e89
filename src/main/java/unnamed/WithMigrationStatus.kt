/*
 * Pairs a qualifier of any type with the isForWarningOnly flag; as a data class, equality covers
 * both fields.
 */
package unnamed

data class WithMigrationStatus<T>(val qualifier: T, val isForWarningOnly: Boolean)
