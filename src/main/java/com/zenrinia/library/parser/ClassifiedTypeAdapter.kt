/*
 * Parses a Classified with a separate plain Gson, which has no adapters registered, then attaches
 * a favorite flag taken from FavoriteIds.
 */
package com.zenrinia.library.parser

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.UserInfo
import unnamed.FavoriteIds

class ClassifiedTypeAdapter : TypeAdapter<Classified>() {

    private val gson: Gson = Gson()

    override fun write(out: JsonWriter, value: Classified) {
        //do nothing
    }

    override fun read(jsonReader: JsonReader): Classified {
        val classified = gson.fromJson(jsonReader, TypeToken.get(Classified::class.java))
        // The lookup uses the id's string form, so id 42 matches only the entry "42"; any userInfo
        // from the JSON is replaced.
        classified.userInfo = UserInfo(FavoriteIds.favoriteIds.contains(classified.id.toString()))
        return classified
    }
}
