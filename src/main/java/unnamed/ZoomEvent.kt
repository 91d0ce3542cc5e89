/*
 * Closed set of zoom events: the QuickZoomStopped singleton and a Zooming value holding a packed
 * centroid and a zoom delta. Zooming writes its equality, hashing and text by hand.
 */
package unnamed

sealed interface ZoomEvent {
  public data object QuickZoomStopped : ZoomEvent

  public class Zooming(centroid: Long, zoomDelta: Float) : ZoomEvent {
    public val centroid: Long

    public val zoomDelta: Float

    init {
      this.centroid = centroid
      this.zoomDelta = zoomDelta
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Zooming) return false
      if (!(PackedOffset.areEqual(this.centroid, other.centroid) &&
        java.lang.Float.compare(this.zoomDelta, other.zoomDelta) == 0)) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      val result = java.lang.Long.hashCode(this.centroid) * 31
      return java.lang.Float.hashCode(this.zoomDelta) + result
    }

    public override fun toString(): String {
      return "Zooming(centroid=" + PackedOffset.format(this.centroid) + ", zoomDelta=" +
      this.zoomDelta + ")"
    }
  }
}
