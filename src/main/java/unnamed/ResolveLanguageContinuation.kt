/*
 * Resolves the language through the facade with null and false arguments and wraps the result in a
 * CachedValue.
 */
package unnamed

class ResolveLanguageContinuation(val facade: LanguageFacade) {
  suspend fun resolveLanguage(): CachedValue<Any?> {
    return CachedValue(facade.resolveLanguage(null, null, null, false))
  }
}
