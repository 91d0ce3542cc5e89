/*
 * Holds process-wide consent flags and builds the consent banner. applyConsents broadcasts each
 * consent list on a shared flow, then handles every consent by template id. Profile enrichment
 * sets a flag, and one provider receives the consent through ConsentTracker. Another provider is
 * ignored, and the Adjust SDK is started once on its first enabled consent, then switched to
 * match. Last, two action pairs go to SdkReadyGate.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.PopupPosition
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsLayout
import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object UsercentricsSetup {

  var initialized = false

  var cmpStarted = false

  var adjustInitialized = false

  var gemiusEnabled = false
  var criteoEnabled = false
  var adjustEnabled = false
  var firstPartyEnabled = false
  var profileEnrichmentEnabled = false

  /**
   * With no replay, a list emitted while nobody collects it is lost.
   */
  val eventChannel: MutableSharedFlow<List<UsercentricsServiceConsent>> =
    MutableSharedFlow(0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  val eventSubscribers: SharedFlow<List<UsercentricsServiceConsent>> = eventChannel.asSharedFlow()

  var lastToken = ""

  fun createBanner(activity: ComponentActivityLike): UsercentricsBanner {
    // Blocks the system back button and shows the first layer as a centered popup.
    val generalStyle = GeneralStyleSettings(
      disableSystemBackButton = true
    )
    val firstLayerStyle = FirstLayerStyleSettings(
      UsercentricsLayout.Popup(PopupPosition.CENTER),
    )
    return UsercentricsBanner(
      activity,
      BannerSettings(generalStyle, firstLayerStyle)
    )
  }

  fun applyConsents(context: Context, list: List<UsercentricsServiceConsent>) {
    // tryEmit never suspends. With one extra slot and DROP_OLDEST it always succeeds, so a list
    // not yet taken by a slow collector is replaced.
    eventChannel.tryEmit(list)

    list.forEach { consent ->
      val serviceId = consent.templateId
      val enabled = consent.status

      // The first matching template id wins; consents matching no provider are skipped.
      when {
        serviceId == TrackingProvider.IMMOWEB_PROFILE_ENRICHEMENT.value -> {
          profileEnrichmentEnabled = enabled
        }

        serviceId == TrackingProvider.GEMIUS.value -> {
          ConsentTracker.setUserConsent(context, enabled)
        }

        serviceId == TrackingProvider.CRITEO.value -> {
          // Nothing to apply for Criteo.
        }

        serviceId == TrackingProvider.ADJUST.value -> {
          val appToken = context.getString(R.string.adjust_app_token)

          // compareAndSet lets only the first enabled consent, across calls and threads, start the
          // SDK.
          if (enabled && AdjustState.initialized.compareAndSet(false, true)) {
            val appContext = context.applicationContext as Application
            val adjustConfig = AdjustConfig(
              appContext,
              appToken,
              "production",
              true,
            ).apply {
              setOnEventTrackingSucceededListener(AdjustEventSuccessListener())
              setOnEventTrackingFailedListener(AdjustEventFailureListener())
            }
            Adjust.initSdk(adjustConfig)
            AppLog.debug("Adjust initialized")
          }

          // Before the SDK is started, a disabled consent changes nothing; afterwards each consent
          // enables or disables it to match.
          if (AdjustState.initialized.get()) {
            if (enabled) Adjust.enable() else Adjust.disable()
          }
        }
      }
    }

    // Runs after every consent in the list has been applied, each action with its own failure
    // action.
    SdkReadyGate.whenReady(ConsentReadyAction(), ConsentReadyFailureAction())

    SdkReadyGate.whenReady(ContextReadyAction(context, 0), ReadyFailureAction(0))
  }
}
