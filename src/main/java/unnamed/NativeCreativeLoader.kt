/*
 * Loads enrichment for a native creative and folds it into a template builder in a fixed order:
 * carousel limit, feed, leadform, political ad disclaimer, then modal. Each step replaces the
 * builder only when its template or feed loads. A failed feed or political disclaimer template
 * ends the load with an error outcome, while leadform and modal failures keep the previous
 * builder. Fetchers are created lazily from the device info on first use.
 */
package unnamed

import be.pellatix.advertising.banner.enrichments.models.CreativeEnrichmentModel
import be.pellatix.advertising.banner.enrichments.models.InteractionType
import be.pellatix.advertising.banner.nativerenderer.NativeTemplateLoader
import java.util.Collections

class NativeCreativeLoader<TemplateModel>(
    renderer: NativeTemplateLoader,
    loaderConfig: LoaderConfig,
    private val deviceInfo: DeviceInfo,
    private val params: Map<String, String>,
    private val fallbackParams: Map<String, String>?,
) : CreativeLoader<TemplateModel> {

    private val creativeSource = CreativeEnrichmentService.Default
    /**
     * Created on first access, so building the loader creates no fetcher.
     */
    private val creativeFetcher by lazy { creativeSource.create(deviceInfo) }

    private val feedSource = FeedService.Default
    private val feedFetcher by lazy {
        feedSource.create(deviceInfo)
    }
    private val renderer = renderer

    override suspend fun load(
        builder: TemplateBuilder<TemplateModel>,
        creativeId: String?,
        auctionType: String?,
        clickType: String?
    ): LoadOutcome<TemplateModel> {
        // Without a product nothing is fetched, and the unchanged builder is returned as success.
        val hasProductToLoad = builder.hasProduct()
        if (!hasProductToLoad) return LoadOutcome.Success(builder)
        val response = creativeFetcher.load(creativeId)
        // A missing enrichment response still gives success with the original builder, not an
        // error.
        if (response == null) {
            AdEvent.ErrorEvent.LeadformError(
                exception = TemplateErrorType.DANS_NETWORK_ERROR.value,
                creativeId = creativeId,
                auctionType = auctionType,
                clickType = clickType ?: ""
            )
            return LoadOutcome.Success(builder)
        }
        // The carousel limit is applied before the feed, so the feed is added to the limited
        // builder.
        val builderCarousel = builder.withMaxCarouselItems(response.maxCarouselItems)

        // The return inside onFailure leaves load itself, so getOrThrow only runs on success.
        var templateBuilder = fetchFeed(response, builderCarousel)
            .onFailure { return LoadOutcome.Error(AdResult.NoFilledBannerError) }
            .getOrThrow()

        // Leadform to builder
        response.leadgen?.run {
            // The template key falls back from product to template to an empty string, and success
            // replaces templateBuilder.
            renderer.loadTemplate(
                product ?: template ?: "",
                AdClickType.LEADFORM
            )
                .map { templateBuilder.withLeadform(it, data) }
                .onFailure {
                    AdEvent.ErrorEvent.LeadformError(it.message ?: "", creativeId, auctionType, clickType ?: "")
                }
                .getOrNull()?.run {
                    templateBuilder = this
                }
        }

        // Political Advertisement to builder
        response.politicalAdDisclaimer?.run {
            // Unlike the leadform step, a failed template here ends load with a political
            // disclaimer error.
            renderer.loadTemplate(
                product,
                AdClickType.POLITICAL_AD_DISCLAIMER
            )
                .map { templateBuilder.withPoliticalAdDisclaimer(it, data) }
                .onFailure {
                    AdEvent.ErrorEvent.PoliticalAdDisclaimerError(it.message ?: "", creativeId, auctionType)
                    return LoadOutcome.Error(AdResult.PoliticalAdDisclaimerError)
                }
                .getOrThrow().run { templateBuilder = this }
        }

        // Modal to builder
        response.interactionBehaviors.firstOrNull { it.action?.type == InteractionType.MODAL }?.run {
            // Only the first interaction whose action type is MODAL is used, and a failed template
            // load is ignored.
            val product = action?.product
            renderer.loadTemplate(
                product ?: "",
                AdClickType.MODAL_CLICK_OUT
            )
                .map { templateBuilder.withModal(it, product) }
                .getOrNull()?.run {
                    templateBuilder = this
                }
        }
        return LoadOutcome.Success(
            builder = templateBuilder,
            enrichment = response.leadgen?.run {
                EnrichmentData(
                    submitUrl = submitUrl,
                    formatOutput = output
                )
            },
        )
    }

    /**
     * Returns the builder unchanged when the response has no feed, the builder with the feed when
     * the fetcher returns one, or a failure when it returns null.
     */
    private suspend fun fetchFeed(
        response: CreativeEnrichmentModel,
        builder: TemplateBuilder<TemplateModel>
    ) : Result<TemplateBuilder<TemplateModel>> {
        val feed = response.feed ?: return Result.success(builder)

        // The params are only used to look up "dmoi", and only when the device class may be used
        val tokenParams = TokenMapFactory.create(params)
            .takeIf { deviceInfo.consent.canUseDeviceClass } ?: emptyMap()

        // "dmoi" is only forwarded when the feed asks for it
        val dmoiParamOnly: Map<String, String> = tokenParams["dmoi"]
            ?.takeIf { feed.includePersonalisedInfo.contains("dmoi") }
            ?.let { Collections.singletonMap("dmoi", it) }
            ?: emptyMap()

        // Map plus lets the right side win, so fallback {a=1, dmoi=x} with a forwarded dmoi=y
        // gives {a=1, dmoi=y}.
        val fetchParams = (fallbackParams ?: emptyMap()) + dmoiParamOnly

        return feedFetcher.load(feed, fetchParams)
            ?.let { Result.success(builder.withFeed(it)) }
            ?: Result.failure(Exception("The feed failed to be fetched or mapped."))
    }

    /**
     * The companion is the factory itself, so the class name can be passed wherever a
     * LoaderFactory is expected.
     */
    companion object FACTORY : CreativeLoader.LoaderFactory {
        override fun <TemplateModel> create(
            renderer: NativeTemplateLoader,
            loaderConfig: LoaderConfig,
            deviceInfo: DeviceInfo,
            params: Map<String, String>,
            fallbackParams: Map<String, String>?,
        ): NativeCreativeLoader<TemplateModel> =
            NativeCreativeLoader(renderer, loaderConfig, deviceInfo, params, fallbackParams)
    }
}
