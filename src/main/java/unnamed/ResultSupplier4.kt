/*
 * A Supplier of T that adds no members of its own.
 */
package unnamed

interface ResultSupplier4<T> : Supplier<T>
