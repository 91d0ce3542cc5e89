/*
 * Singleton capability with a Unit type argument; being a data object, its toString is its name.
 */
package unnamed

internal data object WebSocketCapability : ClientCapability<Unit>
