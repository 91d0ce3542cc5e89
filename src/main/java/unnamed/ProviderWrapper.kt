/*
 * Holds one ViewProvider as a read-only property and has no other behavior.
 */
package unnamed

class ProviderWrapper(val provider: ViewProvider)
