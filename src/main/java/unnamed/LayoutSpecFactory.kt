/*
 * Returns selection-control colors, built from the color scheme of lx on the first call and cached
 * on lx.
 */
package unnamed

object LayoutSpecFactory {
    /**
     * Returns the cached object whenever one is present. This method never clears the cache, so
     * later scheme changes are not picked up once the colors are built. The disabled slots take
     * their scheme color at alpha 0.38, and four slots are TRANSPARENT.
     */
    @JvmStatic
    fun getOrCreate(lx: ComposeContent): SelectionControlColors =
        lx.cachedSelectionControlColors
            ?: SelectionControlColors(
                ColorSchemeTokens.colorFor(lx, ColorRole.SelectedIcon),
                CacheEntry3.TRANSPARENT,
                ColorSchemeTokens.colorFor(lx, ColorRole.SelectedContainer),
                CacheEntry3.TRANSPARENT,
                CacheEntry3.withAlpha(ColorSchemeTokens.colorFor(lx, ColorRole.DisabledContent), 0.38f),
                CacheEntry3.TRANSPARENT,
                CacheEntry3.withAlpha(ColorSchemeTokens.colorFor(lx, ColorRole.DisabledContent), 0.38f),
                ColorSchemeTokens.colorFor(lx, ColorRole.SelectedContainer),
                ColorSchemeTokens.colorFor(lx, ColorRole.UnselectedOutline),
                CacheEntry3.withAlpha(ColorSchemeTokens.colorFor(lx, ColorRole.DisabledContent), 0.38f),
                CacheEntry3.withAlpha(ColorSchemeTokens.colorFor(lx, ColorRole.DisabledOutline), 0.38f),
                CacheEntry3.withAlpha(ColorSchemeTokens.colorFor(lx, ColorRole.DisabledContent), 0.38f)
            )
                .also { lx.cachedSelectionControlColors = it }
}
