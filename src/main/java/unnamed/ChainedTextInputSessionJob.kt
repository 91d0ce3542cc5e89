/*
 * Runs a caller's block against a wrapped text input session that never returns normally. The
 * wrapper forwards every member to the given session except runSession. runSession starts a
 * session-switching block inside a coroutine scope, passing the interceptor and the requesting
 * service. One atomic reference is created per run call and is shared by every runSession call
 * made through that wrapper.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class ChainedTextInputSessionJob {
    suspend fun run(
        scope: TextInputSession,
        block: suspend TextInputSession.() -> Nothing,
        interceptor: TextInputInterceptor
    ): Nothing {
        // Holds the currently running input method session, if any.
        val reference = AtomicReference<SessionHandle<Unit>?>(null)

        // The adapter owns the shared reference, so sessions started by separate runSession calls
        // in this run all pass through one slot.
        val wrapperJob = TextInputSessionAdapter(scope, reference, interceptor)

        wrapperJob.block()
    }

    /** Delegates to [session] and starts each input method request through [host]. */
    private class TextInputSessionAdapter(
        private val session: TextInputSession,
        private val reference: AtomicReference<SessionHandle<Unit>?>,
        private val host: TextInputInterceptor
    ) : TextInputSession by session {
        override suspend fun runSession(service: RequestService): Nothing {
            // Each call builds a new switch block, but with the same reference.
            CoroutineScopes.runScoped(
                SessionSwitchBlock(
                    SessionFactory(0),
                    reference,
                    InterceptedSessionBlock(host, service, session, null),
                    null
                )
            )
        }
    }
}
