/*
 * Subclass of CreatePasswordResponse that adds no members or behaviour.
 */
package unnamed

class NoOpBridge : CreatePasswordResponse()
