/*
 * Parses a PremiumPosition with a plain Gson, which has no adapters registered, then replaces the
 * nested classified's userInfo with one saying whether that classified is in
 * FavoriteIds.favoriteIds.
 */
package com.zenrinia.library.parser

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.zenrinia.feature.classified.data.model.UserInfo
import com.zenrinia.library.model.advertising.PremiumPosition
import unnamed.FavoriteIds

class PremiumPositionTypeAdapter : TypeAdapter<PremiumPosition>() {

    private val gson: Gson = Gson()

    override fun write(out: JsonWriter?, value: PremiumPosition?) {
        //do nothing
    }

    override fun read(reader: JsonReader?): PremiumPosition {
        val premiumPosition = gson.fromJson(reader, TypeToken.get(PremiumPosition::class.java))
        val classified = premiumPosition.classified
        // The id is compared as a string, so id 42 matches only the entry "42".
        classified.userInfo = UserInfo(FavoriteIds.favoriteIds.contains(classified.id.toString()))
        premiumPosition.classified = classified
        return premiumPosition
    }
}
