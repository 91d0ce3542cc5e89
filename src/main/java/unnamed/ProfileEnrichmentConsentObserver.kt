/*
 * Collects service consents from ConsentRepository state, so device id cleanup runs on every
 * consent change.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ProfileEnrichmentConsentObserver : suspend (CoroutineScope) -> Unit
{
  override suspend fun invoke(scope: CoroutineScope)
  {
    ConsentRepository.state.serviceConsents.collect(ProfileEnrichmentConsentCollector)
  }
}
