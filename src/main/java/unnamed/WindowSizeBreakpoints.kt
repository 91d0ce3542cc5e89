package unnamed

/**
 * Width breakpoints at 0, 480 and 900.
 */
val WindowSizeBreakpoints: Set<WidthBreakpoint> =
    setOf(WidthBreakpoint(0.0f), WidthBreakpoint(480.0f), WidthBreakpoint(900.0f))
