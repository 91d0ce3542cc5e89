/*
 * Builds a NativeAd from a map of string values. Required fields are read through requiredString,
 * optional ones are cast to nullable strings, and the call-to-action text is resolved against the
 * request. Every map entry is also copied into a JSON object, with custom-prefixed keys renamed
 * through customKeyAliases, and passed as the ad's extracted data.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class NativeAdMapper : NativeAd.Mapper {

    override fun map(javaObject: Any, adRequest: NativeAdRequest): NativeAd {
        val customData = javaObject as Map<*, *>

        val title = requiredString("title", customData)
        val body = requiredString("body", customData)
        // The description entry is kept in address, while the address entry becomes location.
        val address = requiredString("description", customData)

        val imageUrl = customData["imageUrl"] as String?
        val logoUrl = customData["iconUrl"] as String?

        val vastXml = requiredString("vastXml", customData)

        val sponsoredBy = customData["sponsoredBy"] as String?
        val cta = requiredString("callToAction", customData)
        val ctaType = NativeAd.resolveCta(cta, adRequest)

        val clickUrl = requiredString("clickUrl", customData)
        val privacyLink = customData["privacyLink"] as String?
        val price = customData["price"] as String?
        val oldPrice = customData["saleprice"] as String?
        val location = customData["address"] as String?

        val pairs = customData.map { entry ->
            var key = entry.key as String
            // Keys starting with a custom prefix get that prefix replaced by its alias.
            val aliasPrefix = customKeyAliases.keys.firstOrNull { key.startsWith(it) }
            if (aliasPrefix != null) {
                val alias = customKeyAliases[aliasPrefix] ?: aliasPrefix
                // replace renames every occurrence of the prefix in the key; for example,
                // customBodyNote becomes bodyNote.
                key = key.replace(aliasPrefix, alias)
            }
            // A non-string value throws ClassCastException here.
            val value = entry.value as String?
            key to JsonHelpers.toJsonElement(value)
        }.toMap()
        val extractedData = JsonObject(pairs)

        return NativeAd(
            adRequest,
            title,
            body,
            address,
            imageUrl,
            logoUrl,
            vastXml,
            sponsoredBy,
            ctaType,
            clickUrl,
            privacyLink,
            price,
            oldPrice,
            null,
            location,
            "null",
            extractedData,
        )
    }

    companion object {

        /**
         * Prefixes are checked in this order, and the first match wins.
         */
        private val customKeyAliases = mapOf(
            "customTitle" to "title",
            "customBody" to "body",
            "customDisplayUrl" to "displayurl",
            "customCallToAction" to "ctatext",
            "customImageUrl" to "image",
        )
    }
}
