package nl.selsaren.optoutadvertising.sdk.network

import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AnalyticEvent
import nl.selsaren.optoutadvertising.sdk.model.AnalyticEvents
import nl.selsaren.optoutadvertising.sdk.network.dto.AdResponseDto
import nl.selsaren.optoutadvertising.sdk.network.dto.EventEndpointDto
import nl.selsaren.optoutadvertising.sdk.network.dto.EventsDto
import nl.selsaren.optoutadvertising.sdk.network.dto.MetaDto
import nl.selsaren.optoutadvertising.sdk.network.dto.OptOutExtDto
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the ad server's reply, an array of ads, into [AdResponseDto]s. The keys are the DTOs'
 * field names; a missing required key throws a JSONException.
 */
fun JSONArray.toAdResponseDto(): List<AdResponseDto> =
    (0 until length()).map { getJSONObject(it).toAdResponseDto() }

/**
 * id, adSlot, width, height and ad are required. creativeId falls back to an empty string when it
 * is absent.
 */
private fun JSONObject.toAdResponseDto() = AdResponseDto(
    id = getString("id"),
    adSlot = getString("adSlot"),
    width = getInt("width"),
    height = getInt("height"),
    ad = getString("ad"),
    creativeId = optString("creativeId"),
    meta = optJSONObject("meta").toMetaDto(),
    optOutExt = optJSONObject("optOutExt").toOptOutExtDto(),
    cpm = if (has("cpm") && !isNull("cpm")) getDouble("cpm") else null,
    currency = if (has("currency") && !isNull("currency")) getString("currency") else null,
)

/**
 * On a null receiver every safe call yields null, so a reply without meta gives empty strings and
 * an empty domain list.
 */
private fun JSONObject?.toMetaDto() = MetaDto(
    networkId = this?.optString("networkId").orEmpty(),
    networkName = this?.optString("networkName").orEmpty(),
    agencyId = this?.optString("agencyId").orEmpty(),
    agencyName = this?.optString("agencyName").orEmpty(),
    advertiserId = this?.optString("advertiserId").orEmpty(),
    advertiserName = this?.optString("advertiserName").orEmpty(),
    advertiserDomains = this?.optJSONArray("advertiserDomains").toStringList(),
)

/**
 * Without optOutExt, both flags are false, tags and native data are empty, and events is null.
 */
private fun JSONObject?.toOptOutExtDto() = OptOutExtDto(
    noSafeFrame = this?.optBoolean("noSafeFrame") ?: false,
    tags = this?.optJSONArray("tags").toStringList(),
    noScaling = this?.optBoolean("noScaling") ?: false,
    nativeData = this?.optJSONObject("nativeData")?.let { data ->
        data.keys().asSequence().associateWith { data.getString(it) }
    }.orEmpty(),
    events = this?.optJSONObject("events")?.toEventsDto(),
)

/**
 * A missing impressions or clickThrough object becomes null, and a missing viewability array
 * becomes an empty list.
 */
private fun JSONObject.toEventsDto() = EventsDto(
    impressions = optJSONObject("impressions")?.toEventEndpointDto(),
    viewability = optJSONArray("viewability")?.let { array ->
        (0 until array.length()).map { array.getJSONObject(it).toEventEndpointDto() }
    }.orEmpty(),
    clickThrough = optJSONObject("clickThrough")?.toEventEndpointDto(),
    verification = optJSONArray("verification").toStringList(),
)

/**
 * url is required, so an event entry without it throws. A missing or null triggerThreshold becomes
 * null.
 */
private fun JSONObject.toEventEndpointDto() = EventEndpointDto(
    url = getString("url"),
    triggerThreshold = if (has("triggerThreshold") && !isNull("triggerThreshold")) getInt("triggerThreshold") else null,
)

/**
 * A null array, which optJSONArray gives for a missing key, becomes an empty list.
 */
private fun JSONArray?.toStringList(): List<String> =
    if (this == null) emptyList() else (0 until length()).map { getString(it) }

/**
 * The tag that marks a gambling ad.
 */
private const val GAMBLING_TAG = "gambling"

/**
 * Maps a reply to the SDK's [AdDetails]. Viewability events are ordered by their threshold, the
 * cumulative on-screen time in ms.
 */
fun AdResponseDto.toDomain(): AdDetails = AdDetails(
    adSlot = adSlot,
    ad = ad,
    width = width,
    height = height,
    creativeId = creativeId,
    networkId = meta.networkId,
    agencyId = meta.agencyId,
    advertiserId = meta.advertiserId,
    cpm = cpm,
    noScaling = optOutExt.noScaling,
    containsGambling = GAMBLING_TAG in optOutExt.tags,
    nativeContent = optOutExt.nativeData,
    verificationUrls = optOutExt.events?.verification.orEmpty(),
    analyticEvents = optOutExt.events?.let { events ->
        AnalyticEvents(
            impression = events.impressions?.let { AnalyticEvent.NativeAdEvent.Impression(it.url) },
            viewabilityEvents = events.viewability
                .map { AnalyticEvent.NativeAdEvent.Viewability(it.url, (it.triggerThreshold ?: 0).toLong()) }
                .sortedBy { it.timeSpentOnScreen },
        )
    },
    onClickUrl = optOutExt.events?.clickThrough?.url,
)
