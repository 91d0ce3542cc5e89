/*
 * Applies a consent update to a FirebaseTracker while holding the tracker's consent mutex. invoke
 * builds a fresh copy and runs it. invokeSuspend either acquires the mutex at label 0 or, at label
 * 1, resumes after suspending on it. It then records the consent, hands it to the analytics, and
 * when consent is granted flushes queued user properties and the pending id. The mutex is released
 * in finally, whether applying succeeds or throws.
 */
package unnamed

class ConsentDataContinuation(
    @JvmField val tracker: FirebaseTracker,
    @JvmField val consent: ConsentData,
    completion: Continuation2<*>?
) : SuspendLambda(2, completion),
    Function22<Any?, Any?, Any?> {

    @JvmField var label: Int = 0
    /**
     * These fields keep the locals across the suspension on the mutex, so the label 1 branch can
     * restore them.
     */
    @JvmField var mutex: TrackerMutex? = null
    @JvmField var pendingConsent: ConsentData? = null
    @JvmField var currentTracker: FirebaseTracker? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation2<*>) as ConsentDataContinuation)
            .invokeSuspend(Unit2.INSTANCE)
    }

    override fun create(p1: Any?, c: Continuation2<*>): Continuation2<Unit2> {
        @Suppress("UNCHECKED_CAST")
        return ConsentDataContinuation(tracker, consent, c) as Continuation2<Unit2>
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = this.label

        val activeTracker: FirebaseTracker
        val heldMutex: MutexBase
        val activeConsent: ConsentData

        if (currentLabel != 0) {
            if (currentLabel != 1) {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // Resumed after the mutex was acquired; this restores the values stored before
            // suspending.
            activeConsent = pendingConsent!!
            activeTracker = currentTracker!!
            heldMutex = mutex!!

            ResultKt.throwOnFailure(p1)
        } else {
            ResultKt.throwOnFailure(p1)

            activeTracker = tracker
            val mutex = activeTracker.consentMutex
            this.mutex = mutex
            this.currentTracker = activeTracker
            this.pendingConsent = consent
            activeConsent = consent

            // The label is set before fetch, so a later resume takes the restore branch instead of
            // acquiring again.
            this.label = 1

            if (mutex.fetch(this) === suspended) {
                return suspended
            }

            // fetch returned without suspending, so the mutex is already held and the body runs
            // directly.
            heldMutex = mutex
        }

        try {
            activeTracker.lastConsent = activeConsent

            val analytics = activeTracker.analytics
            ConsentApplier.applyConsent(analytics, activeConsent)

            val measurement = analytics.a_5

            // Once consent is granted, queued properties and the user id are sent.
            if (activeConsent.granted) {
                for ((propertyName, value) in activeTracker.pendingProperties) {
                    measurement.zzk(null, propertyName as String, value as String, false)
                }

                // Clearing after the loop sends each queued property once; a later grant finds the
                // map empty.
                activeTracker.pendingProperties.clear()

                activeTracker.pendingId?.let { pendingId ->
                    measurement.zzo(pendingId.id)
                }

                // Cleared whether or not an id was pending.
                activeTracker.pendingId = null
            }

            return Unit2.INSTANCE
        } finally {
            heldMutex.submit(null)
        }
    }
}
