/*
 * Abstract base type whose only nested subclass, Default, adds nothing.
 */
package unnamed

abstract class Variant {
    class Default : Variant()
}
