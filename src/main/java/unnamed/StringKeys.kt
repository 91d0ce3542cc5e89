/*
 * Holds one shared String-typed key, built with a null argument.
 */
package unnamed

object StringKeys {

    val key = ValueKeys.Key<String>(null)
}
