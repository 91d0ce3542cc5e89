/*
 * Gathers coroutine-resumption helpers, comma-separated placeholder building and
 * accessor-to-property name derivation, while the class itself implements two callbacks that
 * always fail with IllegalStateException. resumeCancellableWith either hands a PendingDispatch to
 * its dispatcher, queues it on the thread's event loop, or runs it inline with the thread context
 * swapped in and the loop drained afterwards. safeDispatch and safeIsDispatchNeeded wrap
 * dispatcher failures in DispatchException so that callers see which dispatcher and context
 * failed.
 */
package unnamed

import com.google.android.gms.internal.fido.zzdy
import kotlinx.coroutines.DispatchException

class DispatchUtils : LoadCallback2, zzdy {
    override fun onLoaded(request: Request, list: ArrayList<*>) {
        // Reaching either callback aborts with the request name and the unresolved list in the
        // message.
        throw IllegalStateException("Incomplete hierarchy for class ${request.name}, unresolved classes $list")
    }

    override fun onError(r: Failure) {
        throw IllegalStateException("Cannot infer visibility for $r")
    }

    companion object {
        @JvmField
        val UNDEFINED = SymbolToken("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = SymbolToken("REUSABLE_CLAIMED")

        @JvmField
        val INSTANCE = DispatchUtils()

        /** Appends [count] comma-separated "?" placeholders to [builder]. */
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (index in 0 until count) {
                builder.append("?")
                // The comma is skipped after the last placeholder, so count 3 gives "?,?,?" and
                // count 0 appends nothing.
                if (index < count - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * Derives a property name from an accessor name starting with [prefix].
         * Bit 4 of [mask] enables removing the prefix; bit 8 discards [addPrefix].
         */
        @JvmStatic
        fun propertyNameFromAccessor(
            name: IdentifierName,
            prefix: String,
            addPrefix: String?,
            mask: Int
        ): IdentifierName? {
            // Without bit 4 and without an extra prefix, a matching name is returned unchanged.
            val removePrefix = if ((mask and 4) != 0) 1 else 0
            var extraPrefix = addPrefix
            if ((mask and 8) != 0) {
                extraPrefix = null
            }
            if (!name.isSpecial) {
                val identifier = name.asString()
                // The name must be strictly longer than the prefix, so "get" alone never yields a
                // property.
                if (StringMatching.startsWith(identifier, prefix, false) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    // '{' follows 'z', so the character after the prefix must not be a lowercase
                    // ASCII letter: "getX" and "get_x" pass, while "getx" is rejected.
                    if ('a' > next || next >= '{') {
                        // An extra prefix takes precedence over the removal flag, so prefix "get"
                        // with addPrefix "set" turns "getURL" into "setURL".
                        if (extraPrefix != null) {
                            return IdentifierName.identifier(extraPrefix + StringTrimming.stripPrefix(prefix, identifier))
                        }
                        if (removePrefix == 0) {
                            return name
                        }
                        var stripped = StringTrimming.stripPrefix(prefix, identifier)
                        if (stripped.length != 0 && AsciiCase.isUpperCaseAt(0, stripped)) {
                            // With two leading capitals, the run of capitals is lowered except for
                            // the one that starts the next word: "URLValue" has its first
                            // non-capital at index 4, so end is 3 and the result is "urlValue".
                            if (stripped.length != 1 && AsciiCase.isUpperCaseAt(1, stripped)) {
                                // find the first index whose character is not upper case
                                val iterator = IndexProgression(0, stripped.length - 1, 1).iterator()
                                var candidate: Any? = null
                                do {
                                    if (!(iterator as IndexProgressionIterator).hasMore) {
                                        candidate = null
                                        break
                                    }
                                    candidate = (iterator as IndexIterator).next()
                                } while (AsciiCase.isUpperCaseAt((candidate as Number).toInt(), stripped))
                                val firstLower = candidate as Int?
                                stripped = if (firstLower != null) {
                                    val end = firstLower - 1
                                    AsciiCase.lowerCase(stripped.substring(0, end)) + stripped.substring(end)
                                } else {
                                    // If every character is a capital, the whole string is
                                    // lowered, so "URL" becomes "url".
                                    AsciiCase.lowerCase(stripped)
                                }
                            } else if (stripped.length != 0) {
                                val first = stripped[0]
                                // '[' follows 'Z', so only an ASCII capital is lowered: "Name"
                                // becomes "name".
                                if ('A' <= first && first < '[') {
                                    stripped = Character.toLowerCase(first).toString() + stripped.substring(1)
                                }
                            }
                        }
                        // A result that is not a valid identifier, including the empty string,
                        // produces null.
                        if (IdentifierName.isValidIdentifier(stripped)) {
                            return IdentifierName.identifier(stripped)
                        }
                    }
                }
            }
            return null
        }

        /** Resumes [continuation], dispatching it or running it on the local event loop when needed. */
        @JvmStatic
        fun resumeCancellableWith(continuation: Continuation2<Any?>, result: Any?) {
            // Any other continuation is simply resumed at the end of the method.
            if (continuation is PendingDispatch) {
                val dispatcher = continuation.dispatcher
                val delegate = continuation.continuation
                val failure = ResultValue.exceptionOf(result)
                // A failed result is wrapped in FailedState so that it can be stored as the
                // continuation's state until it runs.
                val state: Any? = if (failure == null) {
                    result
                } else {
                    FailedState(false, failure)
                }
                // When dispatch is needed, the result is stored with resumeMode 1 and the
                // continuation itself is passed to the dispatcher as the Runnable.
                if (safeIsDispatchNeeded(dispatcher, delegate.context)) {
                    continuation.state = state
                    continuation.resumeMode = 1
                    safeDispatch(dispatcher, delegate.context, continuation)
                    return
                }
                val eventLoop = LocalEventLoops.current()
                // At a use count of 1 shl 32 or more, the continuation is queued on the loop
                // instead of running inline.
                if (eventLoop.useCount >= 4294967296L) {
                    continuation.state = state
                    continuation.resumeMode = 1
                    eventLoop.enqueue(continuation)
                } else {
                    // The use count is raised before running inline and lowered again on both the
                    // normal path and the fatal path.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job = delegate.context.getElement(WorkHandle.Key.INSTANCE)
                        // A cancelled job resumes the continuation with its cancellation exception
                        // in place of the supplied result.
                        if (job != null && !job.isActive()) {
                            continuation.resumeWith(ResultFailures.create(job.cancellationException()))
                        } else {
                            val countOrElement = continuation.countOrElement
                            val context = delegate.context
                            // The continuation's thread context is installed for the duration of
                            // resumeWith and restored afterwards, unless an undispatched
                            // completion reports that it should not be cleared.
                            val oldValue = ThreadContextState.update(context, countOrElement)
                            val undispatched = if (oldValue !== ThreadContextState.NO_ELEMENTS) {
                                UndispatchedCompletions.update(delegate, context, oldValue)
                            } else {
                                null
                            }
                            try {
                                delegate.resumeWith(result)
                            } finally {
                                if (undispatched == null || undispatched.clearContext()) {
                                    ThreadContextState.restore(context, oldValue)
                                }
                            }
                        }
                        // Tasks queued while resuming are drained here, so they run before this
                        // call returns.
                        while (eventLoop.processNext()) {
                        }
                    } catch (e: Throwable) {
                        try {
                            // If the failure handler itself throws, the count is lowered before
                            // rethrowing so the loop is not left raised.
                            continuation.handleFailure(e)
                        } catch (fatal: Throwable) {
                            eventLoop.decrementUseCount(true)
                            throw fatal
                        }
                    }
                    eventLoop.decrementUseCount(true)
                }
                return
            }
            continuation.resumeWith(result)
        }

        @JvmStatic
        fun safeDispatch(dispatcher: TaskDispatcher, context: ExecutionContext, runnable: Runnable) {
            try {
                dispatcher.dispatchTask(context, runnable)
            } catch (e: Throwable) {
                // Any throwable from the dispatcher, including a runtime exception, is rewrapped
                // with the dispatcher and context.
                throw DispatchException(e, dispatcher, context)
            }
        }

        @JvmStatic
        fun safeIsDispatchNeeded(dispatcher: TaskDispatcher, context: ExecutionContext): Boolean {
            try {
                return dispatcher.needsDispatch(context)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }
    }
}
