/*
 * Ten shadow tiers, sized 20 to 32 dp, each in a primary and a secondary colour; the third value
 * exceeds the first by 6 dp for tiers 20 and 22 and by 8 dp from 24 up.
 */
package unnamed

object ShadowDefaults {
    val tier20Primary: ShadowTier = ShadowTier(20.dp, DefaultColors.primary, 26.dp)
    val tier20Secondary: ShadowTier = ShadowTier(20.dp, DefaultColors.secondary, 26.dp)
    val tier22Primary: ShadowTier = ShadowTier(22.dp, DefaultColors.primary, 28.dp)
    val tier22Secondary: ShadowTier = ShadowTier(22.dp, DefaultColors.secondary, 28.dp)
    val tier24Primary: ShadowTier = ShadowTier(24.dp, DefaultColors.primary, 32.dp)
    val tier24Secondary: ShadowTier = ShadowTier(24.dp, DefaultColors.secondary, 32.dp)
    val tier28Primary: ShadowTier = ShadowTier(28.dp, DefaultColors.primary, 36.dp)
    val tier28Secondary: ShadowTier = ShadowTier(28.dp, DefaultColors.secondary, 36.dp)
    val tier32Primary: ShadowTier = ShadowTier(32.dp, DefaultColors.primary, 40.dp)
    val tier32Secondary: ShadowTier = ShadowTier(32.dp, DefaultColors.secondary, 40.dp)
}
