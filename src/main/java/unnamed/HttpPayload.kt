/*
 * Pairs raw body bytes with headers, each name mapping to several values.
 */
package unnamed

internal class HttpPayload(
  val body: ByteArray,
  val headers: Map<String, List<String>>,
)
