package unnamed

val logger = LoggerHandler.getLogger("io.ktor.client.plugins.HttpRequestLifecycle")

/**
 * Gives every request its own job, a child of the request's execution context,
 * and completes that job once the rest of the request setup has run.
 */
val requestLifecyclePlugin = PluginDefinition("RequestLifecycle", { }) {
    on(SetupRequestContext) { request, proceed ->
        val requestJob = ChildJob(request.executionContext)
        // Throws if the client's context has no Job.
        val clientJob = client.coroutineContext[Job]!!
        // Cancelling or completing the client cancels any request still running.
        val cancellationHandler = clientJob.invokeOnCompletion { requestJob.cancel() }
        // Removes the client handler once the request ends, so handlers do not pile up on the
        // client job.
        requestJob.invokeOnCompletion { cancellationHandler.dispose() }
        try {
            request.executionContext = requestJob
            proceed()
        } catch (cause: Throwable) {
            requestJob.completeExceptionally(cause)
            throw cause
        } finally {
            requestJob.complete()
        }
    }
}
