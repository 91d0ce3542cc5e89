package unnamed

/**
 * Checks if a point is within a rectangle.
 *
 * @param rect The rectangle.
 * @param x The x-coordinate of the point.
 * @param y The y-coordinate of the point.
 * @return True if the point is within the rectangle, false otherwise.
 */
fun containsPoint(rect: RectBounds, x: Float, y: Float): Boolean {
    // Edges count as inside, so a point exactly on the right or bottom edge returns true.
    return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
}
