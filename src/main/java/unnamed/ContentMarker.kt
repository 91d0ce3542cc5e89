/*
 * Marks content; adds no members beyond those of Marker.
 */
package unnamed

interface ContentMarker : Marker
