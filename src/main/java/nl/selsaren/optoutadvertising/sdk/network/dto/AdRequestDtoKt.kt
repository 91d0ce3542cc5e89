/*
 * Serializes an AdRequestDto into an org.json JSONObject by mapping each field to a fixed key held
 * in the private constants below. Each AdSlot goes through AdSlot.toJson into the slots array. The
 * rejections object carries only the gambling value.
 */
package nl.selsaren.optoutadvertising.sdk.network.dto

import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.utils.toInt
import org.json.JSONArray
import org.json.JSONObject

/**
 * Convert [AdRequestDto] into a [JSONObject].
 *
 * @return a [JSONObject]
 */
fun AdRequestDto.toJson() = JSONObject()
    .put(PUBLISHER, publisher)
    .put(GDPR, gdpr.toInt())
    .put(GDPR_CONSENT, gdprConsent)
    .put(SLOTS, JSONArray(slots.map(AdSlot::toJson)))
    .putOpt(GPS, location?.run { "$latitude,$longitude" })
    .putOpt(DEVICE_ID, deviceId)
    .put(DEVICE, device)
    .put(OS, os)
    .put(OS_VERSION, osVersion)
    .put(SDK_VERSION, sdkVersion)
    .put(
        REJECTIONS,
        JSONObject().put(GAMBLING_REJECTIONS, rejections.gambling)
    )

/**
 * Convert [AdSlot] into a [JSONObject].
 *
 * @return a [JSONObject]
 */
fun AdSlot.toJson() = JSONObject()
    .put(AD_SLOT, adSlot)
    .put(ID, adSlot)
    .putOpt(PREVIEW, preview)
    .putOpt(CUSTOMS, customParams.takeIf { it.isNotEmpty() }?.let(::JSONObject))

/**
 * AdSlot.toJson writes adSlot under both this key and ID, so each slot object repeats it.
 */
private const val AD_SLOT = "adSlot"
private const val ID = "id"
/**
 * Omitted when customParams is empty, because putOpt skips null values.
 */
private const val CUSTOMS = "customs"
private const val DEVICE = "device"
private const val DEVICE_ID = "deviceId"
private const val GAMBLING_REJECTIONS = "gambling"
private const val GDPR = "gdpr"
private const val GDPR_CONSENT = "gdpr_consent"
/**
 * Written as one "latitude,longitude" string, so latitude 52.1 and longitude 4.3 give "52.1,4.3".
 */
private const val GPS = "gps"
private const val OS = "os"
private const val OS_VERSION = "osVersion"
private const val PREVIEW = "preview"
private const val PUBLISHER = "publisher"
private const val REJECTIONS = "rejections"
private const val SDK_VERSION = "sdk_version"
private const val SLOTS = "slots"
