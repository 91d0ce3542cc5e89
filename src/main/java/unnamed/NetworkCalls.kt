@file:JvmName("NetworkCalls")

package unnamed

/**
 * Builds a [Response2] from [run], reading the body of its provider first.
 *
 * @param run The request data.
 * @return The built [Response2].
 */
suspend fun processResponse(run: RunRequest): Response2 {
    val builder = Response2.ResponseBuilder()
    builder.setStatusCode(run.statusCode)
    val message = run.message
    // A null provider gives a null body, so the response is built with the message and no body.
    val body = with(run.provider) {
        // Async call to get the response body.
        this?.awaitResponse()
    }
    builder.setBody(message, body?.let { BytesBody(null, it) })

    val headers = HeaderSet.Builder()
    // Each value is added separately, so a name with several values yields several entries and a
    // name with no values adds nothing.
    run.headers.map.forEach { (keys, values) ->
        values.forEach { value ->
            HeaderSupport.checkName(keys)
            HeaderSupport.add(headers, keys, value)
        }
    }
    builder.headers = HeaderSupport.newBuilder(HeaderSupport.build(headers))
    return Response2(builder)
}

// Lets the provider write its content into the buffer, then reads everything from the buffer.
suspend fun ValueProvider8.awaitResponse() = Buffer2().let { buffer ->
    write(buffer)
    buffer.readByteString(buffer.size)
}

/**
 * Builds a [NetworkResponse] from [requestSpec], copying its status, times, headers and body.
 *
 * @param requestSpec The source as a [RequestSpec].
 * @return The [NetworkResponse] created from the [RequestSpec].
 */
fun buildRequest(requestSpec: RequestSpec): NetworkResponse {
    val status = requestSpec.code
    val req_time = requestSpec.requestTime
    val resp_time = requestSpec.responseTime
    val responseHeaders = requestSpec.responseHeaders

    val headers = Headers2.Builder()
        .also { b ->
            responseHeaders.forEach { header ->
                b.add(header.first, header.second)
            }
        }
    // A missing request body gives a response with a null body rather than an empty one.
    val body = requestSpec.body?.toChannel()?.let { SourceBody(it) }
    return NetworkResponse(status, req_time, resp_time, Headers2(MapUtils.copy(headers.headerMap)), body, requestSpec)
}
