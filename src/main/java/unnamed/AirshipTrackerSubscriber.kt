/*
 * Runs a restartable coroutine body that subscribes a TrackerConsentCollector for the given
 * tracker to a consent flow built from UsercentricsSetup.consentState. invoke builds a fresh
 * instance through create and starts it with Unit. invokeSuspend then acts as a two-state machine
 * driven by label. State 0 starts the collection. State 1 is reached when a suspended collect
 * resumes.
 */
package unnamed

/**
 * Collects the consent flow and hands each value to [TrackerConsentCollector].
 */
internal class AirshipTrackerSubscriber(
    private val source: LocalPlayer,
    private val tracker: AirshipTagManager,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Selects the invokeSuspend branch: 0 before the first run, 1 after collect has been started;
     * any other value is rejected as an illegal resume.
     */
    private var label = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as AirshipTrackerSubscriber).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call yields a new instance with label 0, so one created coroutine never shares
        // progress with another.
        return AirshipTrackerSubscriber(source, tracker, completion) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val consentFlowing = AirshipTrackingConsentFlow(UsercentricsSetup.consentState)
                val trackerConsentCollector = TrackerConsentCollector(tracker)
                // Set before calling collect, so a resume after suspension lands in branch 1
                // instead of starting a second collection.
                label = 1
                if (consentFlowing.collect(trackerConsentCollector, this as Continuation<Any?>) == coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            // A resumed collect that ended in failure is rethrown here; success simply finishes
            // with Unit.
            1 -> ResultKt.throwOnFailure(result)
            else -> throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
