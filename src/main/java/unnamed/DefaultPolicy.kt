/*
 * Stateless singleton RequestPolicy that adds no members of its own.
 */
package unnamed

object BlobsRequestPolicy : RequestPolicy
