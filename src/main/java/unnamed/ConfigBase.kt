/*
 * Abstract ConfigElement subtype that adds no members of its own.
 */
package unnamed

abstract class ConfigBase : ConfigElement()
