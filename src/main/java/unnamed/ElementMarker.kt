/*
 * Declares an empty subtype of ModifierElement that types implement as a marker.
 */
package unnamed

public interface ElementMarker : ModifierElement
