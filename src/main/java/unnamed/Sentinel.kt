/*
 * Marker interface with one singleton, Empty, usable as a placeholder value.
 */
package unnamed

interface Sentinel {
    object Empty : Sentinel
}
