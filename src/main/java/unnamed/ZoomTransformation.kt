package unnamed

/**
 * Describes the point around which a zoom is applied.
 */
sealed class ZoomTransformation {
    /**
     * Zooms around the provided [centroid], whatever the given space is.
     */
    data class ZoomAroundCentroid(val centroid: SpatialOffset) : ZoomTransformation() {
        /**
         * Ignores space: the centroid is the same whatever the space.
         */
        override fun transform(space: ZoomSpace): SpatialOffset {
            return centroid
        }
    }

    /**
     * Method to retrieve the focus point where a new zoom transformation should occur.
     */
    abstract fun transform(space: ZoomSpace): SpatialOffset
}
