/*
 * Interface for a suspending request taking a name, type, id and advertising flag.
 */
package unnamed

internal interface RequestSender {
  suspend fun sendRequest(name: String, type: String, id: String, advertisingId: Boolean): Any?

}
