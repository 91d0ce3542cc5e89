/*
 * Singleton object implementing Capabilities.Capability with Failure as its type argument.
 */
package unnamed

object ProtocolFactory : Capabilities.Capability<Failure>
