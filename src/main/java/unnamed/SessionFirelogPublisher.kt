/*
 * Decides on a background coroutine whether to report a session and, if so, sends a SESSION_START
 * event. mayLogSession returns at once. shouldLog gates the work, and then the event is filled
 * from the session details, the collection state of the performance and crashlytics subscribers,
 * installation values and settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SessionFirelogPublisherImpl(
  private val settingsProvider: h06,
  private val subscriberStore: h16,
  private val collectionPolicy: qhe,
  private val firelogSender: xn5,
  @uc1 private val backgroundScope: CoroutineContext,
) : SessionFirelogPublisher {
  public companion object {
    /**
     * Drawn once in [0, 1) when the class loads, so every session in the process gets the same
     * sampling outcome.
     */
    private val sessionCounter: Double = Math.random()
  }

  override fun mayLogSession(
    sessionDetails: sge,
  ) {
    CoroutineScope(backgroundScope).launch {
      if (!shouldLog()) return@launch

      val installationId = az7.a(subscriberStore)

      val subscribers = n36.b()

      val event =
        tge(
          xo5.SESSION_START,
          bhe(
            sessionDetails.a,
            sessionDetails.b,
            sessionDetails.c,
            sessionDetails.d,
            ja4(
              when (val performance = subscribers[lhe.a.PERFORMANCE]) {
                // A subscriber missing from the map counts as not installed; otherwise its a()
                // picks enabled or disabled.
                null -> ia4.COLLECTION_SDK_NOT_INSTALLED
                else -> if (performance.a()) ia4.COLLECTION_ENABLED else ia4.COLLECTION_DISABLED
              },
              when (val crashlytics = subscribers[lhe.a.CRASHLYTICS]) {
                null -> ia4.COLLECTION_SDK_NOT_INSTALLED
                else -> if (crashlytics.a()) ia4.COLLECTION_ENABLED else ia4.COLLECTION_DISABLED
              },
              collectionPolicy.a(),
            ),
            installationId.a,
            installationId.b,
          ),
          uge.a(settingsProvider),
        )
      // A RuntimeException from sending drops the event silently; other throwables still escape
      // the coroutine.
      try {
        firelogSender.a(event)
      } catch (e: RuntimeException) {
        return@launch
      }
    }
  }

  /**
   * Returns whether a session should be logged: some subscriber collects data, collection is
   * enabled and the session falls within the sampling rate.
   */
  suspend fun shouldLog(): Boolean {
    val activeSdks = n36.b()
    // An empty subscriber map also returns false here.
    if (activeSdks.values.none { subscriber -> subscriber.a() }) {
      return false
    }

    collectionPolicy.b()

    // The first non-null policy flag wins, defaulting to true; a counter of 0.3 then logs when
    // collectionPolicy.a() is 0.5 but not when it is 0.2.
    return (
      collectionPolicy.a.b()
        ?: collectionPolicy.b.b()
        ?: true
    ) &&
      sessionCounter <= collectionPolicy.a()
  }
}
