/*
 * Abstract base holding one nullable value fixed at construction.
 */
package unnamed

abstract class ValueWrapper(val value: Any?)
