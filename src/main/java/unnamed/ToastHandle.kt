/*
 * Contract for a toast that shows progress over time, can be reset or dismissed, and reports its
 * remaining time.
 */
package unnamed

interface ToastHandle {
    fun updateProgress(progress: Float, duration: Long, currentTime: Long)

    fun reset()

    fun dismiss()

    fun getTimeRemaining(): Long
}
