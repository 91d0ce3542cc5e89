/*
 * Plain JVM tests of QueryFactory.buildQuery, which builds a search query from a classified: price
 * bounds, transaction and property types, bedroom count and a postal-code location. The classified
 * helper parses JSON with Gson, so only the fields under test are set. Every fixture has two
 * bedrooms, postal code 1000 and a cluster price range of 180000 to 320000.
 */
package com.zenrinia.feature.search.criteria.data.model

import com.google.gson.Gson
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.PropertyMainType

class QueryFactoryTest {

    private fun classified(type: String, transaction: String) = Gson().fromJson(
        """
        {
          "id": 1,
          "transaction": $transaction,
          "property": {
            "type": "$type",
            "bedroom": { "count": 2 },
            "location": { "address": { "postalCode": "1000" } }
          },
          "cluster": { "priceRange": { "min": 180000.0, "max": 320000.0 } }
        }
        """.trimIndent(),
        Classified::class.java
    )

    private val sale = """{ "type": "FOR_SALE", "sale": { "price": 250000.0 } }"""

    @Test
    fun saleGivesTwentyPercentEitherSideOfThePrice() {
        val query = QueryFactory.buildQuery(classified("APARTMENT", sale), null, false)!!

        // A 250000 sale price gives 250000 x 0.8 = 200000 and 250000 x 1.2 = 300000.
        assertEquals(200000, query.minPrice)
        assertEquals(300000, query.maxPrice)
        assertEquals(listOf(TransactionTypes.FOR_SALE), query.transactionTypes)
        assertEquals(listOf(PropertyMainType.APARTMENT), query.propertyTypes)
        assertEquals(2, query.minBedroomCount)
        val location = query.searchLocations!!.single()
        assertEquals("1000", location.id)
        assertEquals("POSTAL_CODE", location.type)
    }

    @Test
    fun rentalUsesTheMonthlyRent() {
        val rent = """{ "type": "FOR_RENT", "rental": { "monthlyRentalPrice": 1000.0 } }"""
        val query = QueryFactory.buildQuery(classified("HOUSE", rent), null, false)!!

        // The monthly rent is the base: 1000 gives 1000 x 0.8 = 800 and 1000 x 1.2 = 1200.
        assertEquals(800, query.minPrice)
        assertEquals(1200, query.maxPrice)
    }

    @Test
    fun newBuildProjectUsesTheClusterRange() {
        val query = QueryFactory.buildQuery(classified("APARTMENT_GROUP", sale), null, false)!!

        // An APARTMENT_GROUP takes the cluster range as it is, not a band around its 250000 sale
        // price.
        assertEquals(180000, query.minPrice)
        assertEquals(320000, query.maxPrice)
    }

    @Test
    fun existingQueryIsKeptUnlessRegenerated() {
        val existing = Query(_minPrice = 1)
        val classified = classified("APARTMENT", sale)

        // With the flag false, an existing query comes back as the same instance; with true, a new
        // query is built from the classified. No classified and no query give null.
        assertSame(existing, QueryFactory.buildQuery(classified, existing, false))
        assertEquals(200000, QueryFactory.buildQuery(classified, existing, true)!!.minPrice)
        assertNull(QueryFactory.buildQuery(null, null, false))
    }
}
