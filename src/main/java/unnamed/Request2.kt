/*
 * Callbacks that receive a time value at the start and at the end of a request.
 */
package unnamed

interface Request2 {

    fun onStart(time: Long)

    fun onEnd(time: Long)

}
