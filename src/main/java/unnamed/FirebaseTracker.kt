/*
 * Sends events, the user ID and user properties to Firebase, subject to consent. A coroutine
 * started at construction keeps consentFlags in step with the consent provider. setUserId and
 * setUserProperty each launch on that scope and, under one mutex, either pass the value to
 * Firebase when analytics is enabled or keep it in the pending fields. logEvent runs at once and
 * does not read the consent flags.
 */
package unnamed

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Firebase-backed analytics tracker.
 */
internal class FirebaseTracker(consentProvider: ConsentProvider) :
    UtmAwareBase() {
        /** User ID held back until analytics is allowed. */
        private var pendingUserId: PendingUserId? = null

        private val naiveC = DefaultCoroutineScope

        /** Firebase instance used for all analytics calls. */
        private val analytics: FirebaseAnalytics

        init {
            val firebaseAnalytics = Firebase.analytics
            naiveC.launch {
                // Until the first emission arrives, consentFlags holds its all-false value, so
                // setters store their values as pending.
                consentProvider.consent.collect { flags ->
                    consentFlags = flags
                }
            }
            analytics = firebaseAnalytics
        }

        /** User properties held back until analytics is allowed. */
        private val pendingUserProperties = LinkedHashMap<String, String?>()

        /** Guards the consent check together with the pending values. */
        private val mutex = Mutex()

        /** Consent settings. */
        private var consentFlags: ConsentFlags = ConsentFlags(false, false, false)

        private val trackingConfig: TrackingConfig = TrackingConfig(131056)

        private val trackingContext: TrackingContext = TrackingContext(-4092, 268402687, 1920)

        companion object {
            @JvmField
            val DEFAULT_FLAGS = 0
        }

        /** Logs an event to Firebase. */
        fun logEvent(eventName: String, params: Map<String, Any?>) {
            val analytics_Bundle = params.toBundle()

            analytics.a_5.zzh(eventName, analytics_Bundle)
        }

        fun setUserId(userId: String) {
            naiveC.launch {
                mutex.withLock {
                    // Reading the flag under the mutex makes the check and the resulting call or
                    // store one step against other setters.
                    if (consentFlags.analyticsEnabled) {
                        analytics.a_5.zzo(userId)
                    } else {
                        // Only the latest held-back user ID is kept.
                        pendingUserId = PendingUserId(userId)
                    }
                }
            }
        }

        fun setUserProperty(propertyName: String, value: String?) {
            naiveC.launch {
                mutex.withLock {
                    if (consentFlags.analyticsEnabled) {
                        analytics.a_5.zzk(null, propertyName, value, false)
                    } else {
                        // A later value for the same name replaces the earlier one, and insertion
                        // order is kept.
                        pendingUserProperties.put(propertyName, value)
                    }
                }
            }
        }
    }
