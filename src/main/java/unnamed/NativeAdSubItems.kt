/*
 * build finds the highest numbered suffix among the nativeElement keys, then reads every field for
 * each index up to it through JsonOverrideReader. Only the call-to-action is formatted with the
 * ad's config. The three initializers differ only in filtering: carousel and grid keep items with
 * content, the carousel also caps the count, and the last keeps all.
 */
package unnamed

/**
 * The numbered items of a native ad (title1, body1, image1, ... in its nativeElement): indices run
 * from 1 to the highest suffix found, a gap giving an item with null fields.
 */
internal object NativeAdSubItems {
    /**
     * Anchored at both ends, so "image12" yields 12, while "image" and "image1a" do not match.
     */
    private val itemKey = Regex("^(?:title|body|image|ctatext|displayurl|productid)(\\d+)$")

    fun build(model: NativeAdResponseModel): List<NativeAdResponseModel.SubItem> {
        val element = model.nativeElement ?: return emptyList()
        // A suffix too large for an Int turns into null and is skipped; no matching key at all
        // gives an empty list.
        val maxIdx = element.keys.mapNotNull { itemKey.find(it)?.groupValues?.getOrNull(1)?.toIntOrNull() }
            .maxOrNull() ?: return emptyList()
        // With the keys title1 and image3 the maximum is 3, giving three items, the second with
        // every field null.
        return (1..maxIdx).map { idx ->
            NativeAdResponseModel.SubItem(
                image = JsonOverrideReader.read(element, "image$idx"),
                body = JsonOverrideReader.read(element, "body$idx"),
                callToAction = NativeAdResponseModel.format(
                    JsonOverrideReader.read(element, "ctatext$idx"),
                    model.nativeAdConfig,
                ),
                displayUrl = JsonOverrideReader.read(element, "displayurl$idx"),
                title = JsonOverrideReader.read(element, "title$idx"),
                productId = JsonOverrideReader.read(element, "productid$idx"),
            )
        }
    }
}

/** The carousel's items: those with content, at most maxCarouselItems when it is set. */
internal class CarouselItemsInitializer(
    private val model: NativeAdResponseModel,
    @Suppress("unused") private val kind: Int,
) : () -> List<NativeAdResponseModel.SubItem> {
    override fun invoke(): List<NativeAdResponseModel.SubItem> {
        val items = NativeAdSubItems.build(model).filter { it.hasContent }
        // The cap applies after filtering, so it counts only items with content; take rejects a
        // negative cap.
        return model.maxCarouselItems?.let { items.take(it) } ?: items
    }
}

/** The grid's items: those with content. */
internal class GridItemsInitializer(
    private val model: NativeAdResponseModel,
) : () -> List<NativeAdResponseModel.SubItem> {
    override fun invoke(): List<NativeAdResponseModel.SubItem> =
        NativeAdSubItems.build(model).filter { it.hasContent }
}

/** All numbered items, as given. */
internal class OtherItemsInitializer(
    private val model: NativeAdResponseModel,
    @Suppress("unused") private val kind: Int,
) : () -> List<NativeAdResponseModel.SubItem> {
    override fun invoke(): List<NativeAdResponseModel.SubItem> = NativeAdSubItems.build(model)
}
