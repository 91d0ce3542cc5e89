/*
 * Saves the suspended state of EngineInterceptorKt.transform (the request, options, the
 * transformation list and the loop position) so the function can continue where it stopped.
 */
package unnamed

class EngineInterceptorTransformContinuation(
        continuation: Continuation<Any?>
    ) : ContinuationImpl(continuation) {
        var chain: ImageEngineInterceptor.ExecutionResult? = null
        var request: ContentSource2? = null
        var options: ImageOptions? = null
        var size: CompletionCallback? = null
        var transformations: List<*>? = null
        var transformIndex = 0
        var transformCount = 0
        var result: Any? = null
        var label = 0

        /**
         * Setting the sign bit of label marks a resumption; transform receives null arguments, so
         * it must read its state from these fields.
         */
        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            this.label = this.label or Integer.MIN_VALUE
            return EngineInterceptorKt.transform(null, null, null, null, this)
        }
    }
