/*
 * Three no-argument callbacks reporting success, failure or cancellation.
 */
package unnamed

interface Callbacks {
    fun onSuccess()
    fun onFailure()
    fun onCancel()
}
