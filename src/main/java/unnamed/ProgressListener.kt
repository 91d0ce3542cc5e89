/*
 * Listener contract with separate callbacks for the start and the finish.
 */
package unnamed

interface ProgressListener {
    fun onStart()
    fun onFinish()
}
