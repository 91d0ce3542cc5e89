/*
 * Copies every entry of one header set into another through putValues.
 */
package unnamed

object HeaderUtil {
  @JvmStatic
  fun copyHeaders(origin: MultiValueHeaders, from: MultiValueHeaders) {
    for ((key, value) in from.getEntries()) {
      origin.putValues(key, value)
    }
  }
}
