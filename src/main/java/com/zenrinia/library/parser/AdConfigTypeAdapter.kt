/*
 * Builds an AdvertisementCache with one AdSlotCache per slot from
 * AdvertisementHelper.getBannerSlots(), keeping that order and storing each slot's config as raw
 * JSON text.
 */
package com.zenrinia.library.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import unnamed.AdSlotCache
import unnamed.AdvertisementCache
import unnamed.AdvertisementHelper

/**
 * Builds one AdSlotCache per known banner slot, in bannerSlots order, even when the response omits
 * it.
 */
class AdConfigTypeAdapter : JsonDeserializer<AdvertisementCache> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AdvertisementCache {
        val result = ArrayList<AdSlotCache>()

        val data = json?.asJsonObject
        // configs is null when the input is null, has no "configs" key or holds JSON null; every
        // slot then gets an empty string.
        val configs = data?.get("configs")?.takeIf { !it.isJsonNull } as JsonObject?

        for (position in AdvertisementHelper.getBannerSlots()) {
            val slot: String = if (configs != null && configs.has(position)) {
                // toString gives serialized JSON, not an unquoted value: configs {"top":{"id":5}}
                // with slots [top, bottom] yields ("top", "{\"id\":5}") and ("bottom", "").
                configs.get(position).toString()
            } else {
                ""
            }
            result.add(AdSlotCache(position, slot))
        }
        return AdvertisementCache(result)
    }
}
