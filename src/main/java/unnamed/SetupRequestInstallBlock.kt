/*
 * Wraps a handler so each pipeline step passes its request builder context to it.
 */
package unnamed

fun setupRequestInstallBlock(
    handler: suspend (HttpRequestBuilder) -> Unit
): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = {
    handler(context)
}
