/*
 * Exercises the Query and SavedSearch adapters on a Gson that has only them registered. Reading
 * turns backend fields into the app's own ones. Writing drops fields the app keeps only for
 * itself. A saved search's supported flag follows its countries.
 */
package com.zenrinia.library.parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.SavedSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.OutdoorSpaceFilter
import unnamed.PropertyMainType

class SearchTypeAdaptersTest {

    // The adapters as the app's API client registers them on its Gson (ApiClientProvider).
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(SavedSearch::class.java, SavedSearchTypeAdapter())
        .registerTypeAdapter(Query::class.java, QueryTypeAdapter())
        .create()

    @Test
    fun parsedQueryIsNormalised() {
        // The separate HOUSE and APARTMENT types come back as the single combined type. The
        // hasGarden flag lands in internalTerraceChoices as WITH_GARDEN.
        val query = gson.fromJson(
            """{"propertyTypes":["HOUSE","APARTMENT"],"hasGarden":true,"transactionTypes":["FOR_SALE"]}""",
            Query::class.java
        )

        assertEquals(listOf(PropertyMainType.HOUSE_AND_APARTMENT), query.propertyTypes)
        assertEquals(OutdoorSpaceFilter.WITH_GARDEN, query.internalTerraceChoices)
    }

    @Test
    fun investmentQueryWithoutTypesGetsTenementBuildings() {
        // With no propertyTypes, the investment flag alone yields TENEMENT_BUILDING, and the
        // outdoor choice stays DOES_NOT_MATTER.
        val query = gson.fromJson("""{"isAnInvestmentProperty":true}""", Query::class.java)

        assertEquals(listOf(PropertyMainType.TENEMENT_BUILDING), query.propertyTypes)
        assertEquals(OutdoorSpaceFilter.DOES_NOT_MATTER, query.internalTerraceChoices)
    }

    @Test
    fun writtenQueryLeavesOutTheAppOnlyFields() {
        val query = Query(_minPrice = 200000, sort = null)
        // Set after construction, so the written JSON would carry it if the adapter did not leave
        // it out.
        query.internalTerraceChoices = OutdoorSpaceFilter.TERRACE_ONLY

        // Written as a request body is: to a stream.
        val json = JsonParser.parseString(gson.toJson(query, Query::class.java)).asJsonObject

        // The value of the _minPrice parameter is written under minPrice, without the underscore.
        assertEquals(200000, json.get("minPrice").asInt)
        assertFalse(json.has("client"))
        assertFalse(json.has("_internalTerraceChoices"))
    }

    @Test
    fun savedSearchOutsideBelgiumIsUnsupported() {
        val search = gson.fromJson(
            """{"savedSearchId":"s1","title":"Paris","params":{"countries":["FR"]}}""",
            SavedSearch::class.java
        )

        // A countries set holding only FR marks the search unsupported.
        assertFalse(search.currentlySupported)
    }

    @Test
    fun belgianSavedSearchStaysSupportedAndItsQueryIsNormalised() {
        // Lower-case "be" still counts. The nested params go through the Query adapter, so they
        // are normalised as well.
        val search = gson.fromJson(
            """{"savedSearchId":"s2","params":{"countries":["be"],"propertyTypes":["HOUSE","APARTMENT"]}}""",
            SavedSearch::class.java
        )

        assertTrue(search.currentlySupported)
        assertEquals(listOf(PropertyMainType.HOUSE_AND_APARTMENT), search.params?.propertyTypes)
    }

    @Test
    fun savedSearchWithoutCountriesIsUnsupported() {
        val search = gson.fromJson("""{"savedSearchId":"s3","params":{"countries":[]}}""", SavedSearch::class.java)

        // An empty countries list is treated like a non-Belgian one, not as having no restriction.
        assertFalse(search.currentlySupported)
    }
}
