/*
 * Pairs a timestamp store with the request data.
 */
package unnamed

internal class RequestConfig(val dispatcher: TimestampStore, val request: RequestData)
