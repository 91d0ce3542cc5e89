/*
 * Holds the settings for one ad slot and, when it is built, pushes test-mode, do-not-track and
 * optional DSA values into the AppNexus SDK's static settings. These setters act on the whole SDK
 * rather than on this instance, so the most recently constructed holder decides the SDK-wide
 * values.
 */
package unnamed

import be.pellatix.advertising.banner.nativerenderer.model.DSAConfig

import com.appnexus.opensdk.ANDSASettings
import com.appnexus.opensdk.ANDSATransparencyInfo
import com.appnexus.opensdk.ANVideoPlayerSettings
import com.appnexus.opensdk.SDKSettings

import java.util.ArrayList

class AdSettingsHolder(
    val id: String,
    val width: Int,
    val format: AdFormat,
    sourceList: List<SourceList>,
    testMode: Boolean,
    doNotTrack: Boolean,
    dsaConfig: DSAConfig?,
    val adUnit: AdUnit,
    val renderer: Renderer,
    val placement: Placement,
    val clickUrls: List<String>,
    val impressionUrls: List<String>,
    val ratio: Double
) : AdSettingsBase.Config(false) {

    val transparency: AppNexusTransparencyDetails = AppNexusTransparencyDetails.PRIMARY_INSTANCE

    val targeting: Targeting = Targeting.DEFAULT

    val reporting: Reporting = Reporting.DEFAULT

    val videoPlayerSettings: ANVideoPlayerSettings = ANVideoPlayerSettings.getVideoPlayerSettings()

    val sources: SourceListHolder = SourceListHolder(sourceList)

    /**
     * This runs once per construction; a later holder overwrites what an earlier one set.
     */
    init {
        SDKSettings.enableTestMode(testMode)
        SDKSettings.setDoNotTrack(doNotTrack)

        // With a null dsaConfig no ANDSASettings call is made, so any DSA values already set stay
        // in force.
        dsaConfig?.let {
            ANDSASettings.setDSARequired(dsaConfig.required)
            ANDSASettings.setPubRender(dsaConfig.pubRender.value)
            ANDSASettings.setDataToPub(dsaConfig.dataToPub.value)
            // Each config entry becomes one ANDSATransparencyInfo built from its domain and
            // dsaParams, and the results are handed over as a mutable ArrayList.
            ANDSASettings.setTransparencyList(ArrayList(dsaConfig.transparencyList.map {
                ANDSATransparencyInfo(it.domain, it.dsaParams)
            }))
        }
    }

    companion object

}
