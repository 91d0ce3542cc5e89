/*
 * Checks that the backend's classified JSON, read by Gson, fills the nested model classes, and
 * that a parsed Classified and a Sale come back equal after being written to and read from an
 * Android Parcel. The Robolectric runner supplies a working Parcel, and the plain Application in
 * @Config makes Robolectric use the base Application class rather than one named in a manifest.
 * Each test parses its own copy of the shared JSON, so no test sees another's changes.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import com.google.gson.Gson
import com.zenrinia.library.model.Sale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PropertyMainType
import unnamed.Region

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassifiedJsonTest {

    /**
     * The sample response has sparse nested objects so that parsing and the round trip cover
     * missing parts: one picture item has only a relative URL and the other only a modification
     * date, and only some flags are set.
     */
    private val json = """
        {
          "id": 10234567,
          "cloudId": "c-10234567",
          "SEOUrl": "apartment/brussels/1000/10234567",
          "transaction": {
            "type": "FOR_SALE",
            "hidePrice": false,
            "sale": { "price": 250000.0, "oldPrice": 265000.0 }
          },
          "property": {
            "type": "APARTMENT",
            "title": "Bright flat",
            "bedroom": { "count": 2 },
            "location": {
              "address": { "postalCode": "1000", "locality": "Brussels", "regionCode": "BRUSSELS" }
            }
          },
          "cluster": { "priceRange": { "min": 180000.0, "max": 320000.0 } },
          "customers": [ { "id": 77, "name": "Agency One" } ],
          "flagsAndStatistics": { "flags": { "isPublicSale": true, "isNewClassified": true } },
          "media": {
            "pictures": {
              "baseUrl": "http://127.0.0.1/pictures/",
              "items": [ { "relativeUrl": { "small": "a.jpg" } }, { "lastModificationDate": "2024-01-02" } ]
            }
          }
        }
    """.trimIndent()

    @Test
    fun backendJsonParsesIntoClassifiedWithNestedParts() {
        // Gson fills fields reflectively from matching keys, so a key absent from the JSON, such
        // as userInfo, leaves its field at whatever Gson left it, checked as null below.
        val classified = Gson().fromJson(json, Classified::class.java)

        assertEquals(10234567, classified.id)
        // The JSON name differs from the Kotlin name.
        assertEquals("apartment/brussels/1000/10234567", classified.sEOUrl)
        assertEquals(TransactionTypes.FOR_SALE, classified.transaction?.type)
        // The price is nullable along the chain, so !! makes a missing price fail with an
        // exception instead of comparing against null; the delta 0.0 demands an exact match.
        assertEquals(250000.0, classified.transaction?.sale?.price!!, 0.0)
        assertEquals(PropertyMainType.APARTMENT, classified.property?.type)
        assertEquals(2, classified.property?.bedroom?.count)
        assertEquals("1000", classified.property?.location?.address?.postalCode)
        assertEquals(Region.BRUSSELS, classified.property?.location?.address?.regionCode)
        assertEquals(320000.0, classified.cluster?.priceRange?.max!!, 0.0)
        assertEquals(77, classified.customers?.single()?.id)
        assertEquals(true, classified.flagsAndStatistics?.flags?.isPublicSale)
        // The JSON key is isNewClassified, so this checks another field whose JSON name differs
        // from its Kotlin name.
        assertEquals(true, classified.flagsAndStatistics?.flags?.isNew)
        assertEquals(2, classified.media?.pictures?.items?.size)
        // userInfo has no key in the JSON, so it must stay null rather than become an empty
        // object.
        assertNull(classified.userInfo)
    }

    @Test
    fun parsedClassifiedSurvivesAParcelRoundTrip() {
        val classified = Gson().fromJson(json, Classified::class.java)
        // internalStatus has no key in the JSON; it is set here so the round trip also covers a
        // field the app sets itself.
        classified.internalStatus = Classified.InternalStatus.FULL

        val parcel = Parcel.obtain()
        classified.writeToParcel(parcel, 0)
        // After writing, the parcel's position is at its end; without rewinding to 0,
        // createFromParcel would read from the end and get nothing.
        parcel.setDataPosition(0)
        val copy = Classified.CREATOR.createFromParcel(parcel)!!
        // The parcel goes back to the pool only after the copy has been read out of it.
        parcel.recycle()

        assertEquals(Classified.InternalStatus.FULL, copy.internalStatus)
        assertEquals(classified.id, copy.id)
        assertEquals(250000.0, copy.transaction?.sale?.price!!, 0.0)
        assertEquals("1000", copy.property?.location?.address?.postalCode)
        // These lists and objects are compared with equals, so each check passes only if the
        // copied objects are equal to the originals under their classes' equality.
        assertEquals(classified.customers, copy.customers)
        assertEquals(classified.flagsAndStatistics, copy.flagsAndStatistics)
        assertEquals(classified.media?.pictures?.items, copy.media?.pictures?.items)
        assertTrue(copy.cluster?.priceRange == classified.cluster?.priceRange)
    }

    @Test
    fun aSalesOfferVatAndLandTaxFieldsSurviveAParcelRoundTrip() {
        // The price is passed by position and the other amounts by name; 21% of 250000 gives the
        // 52500 VAT amount.
        val sale = Sale(
            250000.0, makeAnOffer = true, subjectToVat = false, vatPercentage = 21.0, vatAmount = 52500.0,
            landPriceExcludingTaxes = 90000.0, taxesRelatedToLand = 10800.0, totalPriceIncludingTaxes = 353300.0
        )

        val parcel = Parcel.obtain()
        sale.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Sale.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // A single equals covers every field at once, so any field the parcel drops or reorders
        // makes the copy differ.
        assertEquals(sale, copy)
    }
}
