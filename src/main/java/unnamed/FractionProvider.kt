/*
 * Single-method interface that supplies a Float fraction on demand, usable as a lambda.
 */
package unnamed

fun interface FractionProvider {
  fun getFraction(): Float
}
