/*
 * Wraps one RequestTemplate, assigned at construction and never reassigned.
 */
package unnamed

class RequestHolder(request: RequestTemplate) {
  val request: RequestTemplate

  init {
    this.request = request
  }
}
