/*
 * Holds a consent owner, an optional regulation, a tag and request data, and gathers the remaining
 * services into one DependencyBundle built once at construction.
 */
package unnamed

class ContentNodeState constructor(
  val owner: ConsentOwner,
  val stateHolder: ConsentRegulation?,
  val tag: String,
  val config: RequestData,
  settings: SettingsInitializer,
  localizer: LegalBasisLocalizer,
  analytics: AnalyticsTracker,
  sessionStore: SettingsProvider,
  network: NetworkClient,
  logger: Logger,
  cache: ResponseCache
) {
  val pipeline: DependencyBundle

  init {
    pipeline = DependencyBundle(settings, sessionStore, localizer, network, analytics, logger, stateHolder, cache)
  }
}
