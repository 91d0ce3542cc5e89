package unnamed

/**
 * Alignment within a two-dimensional space.
 */
interface BoxAlignment {
    /**
     * Aligns points in size to a point in space.
     *
     * @param size The provided size to be aligned.
     * @param space The given space to align within.
     * @param layoutDirection The current layout direction.
     */
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    /**
     * Integer-based alignment along a single axis that depends on the layout direction.
     */
    fun interface IntAlignment {
        /**
         * Aligns a single vector to a single point in space.
         *
         * @param size The vector component that will be aligned.
         * @param space The given space to align within.
         * @param layoutDirection The current layout direction.
         */
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    /**
     * Each preset passes a bias where -1 means start or top, 0 means center and 1 means end or
     * bottom. In two-argument presets the first bias is horizontal and the second vertical: topEnd
     * is (1, -1) and bottomStart is (-1, 1). The six single-axis presets use the same scale but
     * are typed as BiasAlignment.Vertical or BiasAlignment.Horizontal. Choose them by that type
     * and their doc comments, since each name's axis word differs from its type. Presets are
     * shared instances, so code comparing alignments sees the same object each time.
     */
    companion object Presets {
        /**
         * Top start corner of a rectangle.
         */
        val topStart: BiasAlignment = BiasAlignment(-1f, -1f)

        /**
         * Center of a rectangle at the top edge.
         */
        val topCenter: BiasAlignment = BiasAlignment(0f, -1f)

        /**
         * Top end corner of a rectangle.
         */
        val topEnd: BiasAlignment = BiasAlignment(1f, -1f)

        /**
         * Center of a rectangle at the start edge.
         */
        val centerStart: BiasAlignment = BiasAlignment(-1f, 0f)

        /**
         * Center of a rectangle.
         */
        val center: BiasAlignment = BiasAlignment(0f, 0f)

        /**
         * Center of a rectangle at the end edge.
         */
        val centerEnd: BiasAlignment = BiasAlignment(1f, 0f)

        /**
         * Bottom start corner of a rectangle.
         */
        val bottomStart: BiasAlignment = BiasAlignment(-1f, 1f)

        /**
         * Center of a rectangle at the bottom edge.
         */
        val bottomCenter: BiasAlignment = BiasAlignment(0f, 1f)

        /**
         * Bottom end corner of a rectangle.
         */
        val bottomEnd: BiasAlignment = BiasAlignment(1f, 1f)

        /**
         * Vertical alignment to the top.
         */
        val horizontalBiasStart: BiasAlignment.Vertical = BiasAlignment.Vertical(-1f)

        /**
         * Vertical alignment to the center.
         */
        val horizontalBiasCenter: BiasAlignment.Vertical = BiasAlignment.Vertical(0f)

        /**
         * Vertical alignment to the bottom.
         */
        val horizontalBiasEnd: BiasAlignment.Vertical = BiasAlignment.Vertical(1f)

        /**
         * Horizontal alignment to the start.
         */
        val verticalBiasTop: BiasAlignment.Horizontal = BiasAlignment.Horizontal(-1f)

        /**
         * Horizontal alignment to the center.
         */
        val verticalBiasCenter: BiasAlignment.Horizontal = BiasAlignment.Horizontal(0f)

        /**
         * Horizontal alignment to the end.
         */
        val verticalBiasBottom: BiasAlignment.Horizontal = BiasAlignment.Horizontal(1f)
    }

    /**
     * Integer-based alignment along a single axis that does not depend on the layout direction.
     */
    fun interface IntResolver {
        /**
         * Resolves a single vector component.
         *
         * @param size The provided size to be aligned.
         * @param space The given space to align within.
         */
        fun resolve(size: Int, space: Int): Int
    }
}
