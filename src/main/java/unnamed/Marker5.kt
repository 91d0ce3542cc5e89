/*
 * Declares an empty class marked with TypeMarker, with no state or members.
 */
package unnamed

@TypeMarker
class Marker5
