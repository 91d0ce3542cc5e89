package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting display once the adapter reports its result. */
class ResumeCallback(val delegate: Continuation<DisplayResult>) :
        (DisplayResult) -> Unit {
    /**
     * Continuation.resume throws IllegalStateException if called twice, so report one result per
     * display.
     */
    override fun invoke(result: DisplayResult) {
        delegate.resume(result)
    }
}
