/*
 * Reads and writes Query through one Gson shared by all instances; its RetainedFieldFilter is a
 * serialization exclusion strategy, so it drops fields only when writing and reading sees every
 * field.
 */
package com.zenrinia.library.parser

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.zenrinia.feature.search.criteria.data.model.Query
import unnamed.PropertyQueryNormalizer
import unnamed.RetainedFieldFilter

class QueryTypeAdapter : TypeAdapter<Query>() {

    override fun write(out: JsonWriter, query: Query) {
        // jsonValue inserts the already serialized text as is, instead of encoding it again as a
        // string.
        out.jsonValue(GSON.toJson(query))
    }

    override fun read(reader: JsonReader): Query {
        val query = GSON.fromJson(reader, TypeToken.get(Query::class.java)) as Query
        // normalize works on the parsed object in place, and that same object is returned.
        PropertyQueryNormalizer.normalize(query)
        return query
    }

    companion object {
        private val GSON = GsonBuilder()
                .addSerializationExclusionStrategy(RetainedFieldFilter)
                .create()
    }
}
