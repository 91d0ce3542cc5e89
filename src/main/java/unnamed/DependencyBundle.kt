/*
 * Holds eight dependencies in one object. Only locale may be null.
 */
package unnamed

class DependencyBundle(
    val settings: SettingsInitializer,
    val sessionStore: SettingsProvider,
    val tokenProvider: LegalBasisLocalizer,
    val network: NetworkClient,
    val analytics: AnalyticsTracker,
    val logger: Logger,
    val locale: ConsentRegulation?,
    val cache: CacheStore,
) {
    companion object
}
