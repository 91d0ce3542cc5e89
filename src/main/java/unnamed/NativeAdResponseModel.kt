/*
 * Native ad response data whose with-methods return enriched copies: click-out, leadform and
 * political disclaimer templates, a carousel limit, or fields overridden from JSON. A null
 * template leaves the model untouched. Carousel, grid and other sub-item lists are built lazily by
 * initializers given this instance, and getItemAt picks one list by ItemGroup. The companion's
 * format cleans call-to-action text.
 */
package unnamed

import be.pellatix.advertising.banner.model.NativeAdConfig
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import be.pellatix.advertising.banner.nativerenderer.model.DSAConfig
import kotlinx.serialization.json.JsonObject

data class NativeAdResponseModel(
    val nativeAdConfig: NativeAdConfig,
    val title: String,
    val description: String,
    val additionalDescription: String,
    val imageUrl: String?,
    val iconUrl: String?,
    val vastTag: String,
    val sponsoredBy: String?,
    val callToAction: String,
    val clickUrl: String,
    val privacyLink: String?,
    val price: String?,
    val salePrice: String?,
    val dsa: DSAConfig?,
    val productName: String?,
    val auctionId: String,
    val nativeElement: JsonObject?,
    val feed: JsonObject? = null,
    val enrichmentData: Map<String, String> = emptyMap(),
    val leadformTemplate: NativeAdModel? = null,
    val politicalAdDisclaimerTemplate: NativeAdModel? = null,
    val clickOutEnrichmentData: ClickOutEnrichmentData<NativeAdModel>? = null,
    val maxCarouselItems: Int? = null,
) : EnrichableAdResponse<NativeAdResponseModel, NativeAdModel> {

    /**
     * Excluded only when a product name is present and contains an exclamation mark; a null name
     * is never excluded.
     */
    override fun isExcludedProduct(): Boolean {
        val name = productName
        if (name == null) return false
        return name.contains("!")
    }

    override fun withClickOutEnrichmentData(template: NativeAdModel?, url: String?): NativeAdResponseModel {
        // A null template returns this same instance and drops the url.
        if (template == null) return this
        return copy(clickOutEnrichmentData = ClickOutEnrichmentData(template, url))
    }

    override fun withLeadformEnrichment(template: NativeAdModel?, map: Map<String, String>): NativeAdResponseModel {
        if (template == null) return this
        // Keys repeated in map replace existing ones, e.g. k to a plus k to b leaves b.
        return copy(
            enrichmentData = enrichmentData + map,
            leadformTemplate = template,
        )
    }

    override fun withPoliticalAdDisclaimer(template: NativeAdModel?, map: Map<String, String>): NativeAdResponseModel {
        if (template == null) return this
        // Shares the enrichment map with leadform, so either call can overwrite keys set by the
        // other.
        return copy(
            enrichmentData = enrichmentData + map,
            politicalAdDisclaimerTemplate = template,
        )
    }

    override fun withMaxCarouselItems(count: Int?): NativeAdResponseModel {
        // Negatives become 0, e.g. -3 gives 0; null clears any limit.
        val coerced = count?.coerceAtLeast(0)
        return copy(maxCarouselItems = coerced)
    }

    /**
     * Only keys that JsonOverrideReader finds replace fields; missing keys keep the current
     * values. Keys in overrides win over nativeElement when the two are merged, and overrides
     * becomes the feed.
     */
    override fun withJsonOverrides(overrides: JsonObject): NativeAdResponseModel {
        fun read(key: String): String? = JsonOverrideReader.read(overrides, key)
        // A present but empty call-to-action override becomes the config default text, not the old
        // value, as format never returns null.
        return copy(
            title = read(NativeAdField.TITLE.value) ?: title,
            description = read(NativeAdField.BODY.value) ?: description,
            additionalDescription = read(NativeAdField.DESCRIPTION.value) ?: additionalDescription,
            imageUrl = read(NativeAdField.MAIN_IMAGE_URL.value) ?: imageUrl,
            vastTag = read(NativeAdField.VIDEO_TAG.value) ?: vastTag,
            iconUrl = read(NativeAdField.ICON_IMAGE_URL.value) ?: iconUrl,
            sponsoredBy = read(NativeAdField.SPONSOR_TITLE.value) ?: sponsoredBy,
            privacyLink = read(NativeAdField.PRIVACY_LINK.value) ?: privacyLink,
            price = read(NativeAdField.PRICE.value) ?: price,
            salePrice = read(NativeAdField.SALE_PRICE.value) ?: salePrice,
            clickUrl = read(NativeAdField.CLICK_URL.value) ?: clickUrl,
            callToAction = read(NativeAdField.CALL_TO_ACTION.value)?.let { format(it, nativeAdConfig) } ?: callToAction,
            nativeElement = JsonObject((nativeElement ?: emptyMap()) + overrides),
            feed = overrides,
        )
    }

    /**
     * The lazy fields are not constructor parameters, so each copy made by a with-method builds
     * its lists again.
     */
    val carouselItems: List<SubItem>
        get() = carouselItemsLazy.value

    val gridItems: List<SubItem>
        get() = gridItemsLazy.value

    // The sub-item lists are built on first access.
    private val carouselItemsLazy: Lazy<List<SubItem>> = lazy(CarouselItemsInitializer(this, 1))

    private val gridItemsLazy: Lazy<List<SubItem>> = lazy(GridItemsInitializer(this))

    /**
     * This list has no getter of its own and is reached only through getItemAt.
     */
    private val otherItemsLazy: Lazy<List<SubItem>> = lazy(OtherItemsInitializer(this, 2))

    fun getItemAt(index: Int, group: ItemGroup): SubItem? {
        val list = when (group) {
            ItemGroup.CAROUSEL -> carouselItems
            ItemGroup.GRID -> gridItems
            ItemGroup.OTHER -> otherItemsLazy.value
        }
        // An index outside the list gives null, e.g. index 5 of a three-item grid.
        return list.getOrNull(index)
    }

    companion object {
        fun format(text: String?, nativeAdConfig: NativeAdConfig): String {
            // Null or empty text falls back to the default text, then to an empty string; each
            // filter match becomes one space, e.g. filter [!] turns Buy! into Buy and a space. The
            // regex is compiled on every call.
            val pattern = nativeAdConfig.callToActionCharacterFilter
            val regex = pattern?.let { Regex(it) }
            val fallback = nativeAdConfig.callToActionDefaultText
            val value = text ?: ""
            val safeValue = value.takeIf { it.isNotEmpty() } ?: (fallback ?: "")
            return regex?.replace(safeValue, " ") ?: safeValue
        }
    }

    interface NativeAdResponseFactory<T> {
        /**
         * Builds a model from a source value of type T under the given config.
         */
        fun create(value: T, nativeAdConfig: NativeAdConfig): NativeAdResponseModel
    }

    data class SubItem(
        val image: String?,
        val body: String?,
        val callToAction: String,
        val displayUrl: String?,
        val title: String?,
        val productId: String?,
    ) {
        /**
         * Only a non-blank image or body counts; the value is computed once when the item is
         * built.
         */
        val hasContent: Boolean = image != null && !image.isBlank() || body != null && !body.isBlank()
    }

    /** The item lists of a native ad. */
    enum class ItemGroup { CAROUSEL, GRID, OTHER }
}
