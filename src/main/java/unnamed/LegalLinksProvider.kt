/*
 * Supplies the banner's link style, falling back to BOTH when settings, general style or links are
 * missing.
 */
package unnamed

import com.usercentrics.sdk.LegalLinksSettings

class LegalLinksProvider(
    @JvmField val bannerHolder: BannerController
) : ArityFunction(0), () -> LegalLinksSettings {
    override fun invoke(): LegalLinksSettings {
        return bannerHolder.bannerSettings?.generalStyleSettings?.links ?: LegalLinksSettings.BOTH
    }
}
