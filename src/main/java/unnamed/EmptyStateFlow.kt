/*
 * Generic holder whose initial value is fixed to EmptyDefault.
 */
package unnamed

internal class EmptyStateFlow<T> : MutableHolder<T>(EmptyDefault)
