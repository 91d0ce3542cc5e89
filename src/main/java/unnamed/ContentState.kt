/*
 * Holds a LayoutAnchor and a PlatformHost, both assigned once at construction and read-only
 * afterwards.
 */
package unnamed

public class ContentState(layoutCoordinates: LayoutAnchor, platformState: PlatformHost) {
  public val layoutCoordinates: LayoutAnchor

  public val platformState: PlatformHost

  init {
    this.layoutCoordinates = layoutCoordinates
    this.platformState = platformState
  }
}
