/*
 * Marker implementation that adds no state or behavior of its own.
 */
package unnamed

class NoOpMarker : Marker
