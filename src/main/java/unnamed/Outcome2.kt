/*
 * Either a Success carrying an integer code, or a Failure without data.
 */
package unnamed

sealed class Outcome2 {

    class Success(val code: Int): Outcome2()

    class Failure: Outcome2()
}
