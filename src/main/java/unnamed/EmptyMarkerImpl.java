/*
 * Final implementation of Marker2 with no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarkerImpl implements Marker2 {
}
