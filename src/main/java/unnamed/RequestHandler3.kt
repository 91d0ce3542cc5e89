/*
 * Declares a request handler whose result type currently offers only a success case carrying a
 * payload.
 */
package unnamed

internal interface RequestHandler3 {
    fun handle(
        request: Request2,
        addRequestListener: RequestContext
    ): Result.Success

    sealed class Result {
        class Success(val payload: ResultPayload) : Result()
    }
}
