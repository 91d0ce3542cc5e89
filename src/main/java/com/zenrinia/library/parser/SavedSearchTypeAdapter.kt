/*
 * Parses and writes SavedSearch with a Gson that sends every nested Query through
 * QueryTypeAdapter, so queries are normalized on read and filtered on write. After parsing, a
 * search whose params have no first country of BE is flagged as unsupported.
 */
package com.zenrinia.library.parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.SavedSearch

class SavedSearchTypeAdapter : TypeAdapter<SavedSearch>() {

    private val gson: Gson =
        GsonBuilder().registerTypeAdapter(Query::class.java, QueryTypeAdapter()).create()

    override fun read(reader: JsonReader): SavedSearch {
        val savedSearch = gson.fromJson(reader, TypeToken.get(SavedSearch::class.java)) as SavedSearch
        val query = savedSearch.params
        if (query != null) {
            // A null or empty countries list gives null here; the String? equals below returns
            // false for null, so such a search is flagged too.
            val country = query.countries?.elementAtOrNull(0)
            // Only searches in Belgium are supported
            if (!country.equals("BE", ignoreCase = true)) {
                // Only false is set here; a search with null params, or with BE first, keeps the
                // value parsing gave it.
                savedSearch.currentlySupported = false
            }
        }
        return savedSearch
    }

    override fun write(out: JsonWriter, savedSearch: SavedSearch) {
        // A search without params is written as a null value.
        if (savedSearch.params == null) {
            out.nullValue()
            return
        }
        out.jsonValue(gson.toJson(savedSearch))
    }
}
