/*
 * A single-method callback receiving one payload, usable as a lambda.
 */
package unnamed

fun interface ValueCallback2 {

  fun accept(value: Payload)
}
