package unnamed

/**
 * What a balloon is aligned to: the balloon itself or its anchor view.
 */
enum class BalloonAlignment {
    ALIGN_BALLOON,
    ALIGN_ANCHOR,
}
