/*
 * A single-method contract that returns an event stream of Unit values.
 */
package unnamed

interface ResultProvider2 {
    fun invoke(): EventStream<Unit>
}
