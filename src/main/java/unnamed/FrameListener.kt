/*
 * Adds one callback, onFrame, taking a single Long, to gp4.
 */
package unnamed

interface FrameListener : gp4 {

  fun onFrame(nowNs: Long)
}
