/*
 * Checks that the advertising models read backend JSON names through the app's Gson and come back
 * unchanged from an Android Parcel. Each test parses or serializes with ApiClients.gson(), then
 * writes the object to a Parcel, rewinds it and rebuilds it through the model's CREATOR. That
 * round trip only works while the write order in writeToParcel matches the read order in CREATOR.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiClients
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ManifestProvidersTestRunner::class)
class AdvertisingModelsTest {

    private val gson = ApiClients.gson()

    @Test
    fun advertisementReadsTheSlotListsByTheirBackendNamesAndKeepsNullsThroughAParcel() {
        // Slot lists are keyed by their upper-case backend names. The null entry in ADIMS, the
        // empty TOPSPOT list and the lists missing from the JSON are the three cases the parcel
        // must keep apart.
        val json = """
            {
              "ADIMS": [ { "id": "a1", "type": "ADIMS", "externalLinkTarget": "http://127.0.0.1/a1" }, null ],
              "ADIMS_XL": [ { "id": "x1", "heroImages": [ { "id": "42", "large": "l.jpg" } ] } ],
              "TOPSPOT": []
            }
        """.trimIndent()

        val ad = gson.fromJson(json, Advertisement::class.java)
        assertEquals("a1", ad.getAdims()!![0]!!.id)
        assertEquals(Ad.AdType.ADIMS, ad.getAdims()!![0]!!.type)
        assertNull(ad.getAdims()!![1])
        // A hero image's JSON id is read into classifiedId, not into a field named id.
        assertEquals("42", ad.getAdimsXL()!![0]!!.heroImages!![0].classifiedId)
        assertNull(ad.getPremiumPosition())

        val parcel = Parcel.obtain()
        ad.writeToParcel(parcel, 0)
        // Rewinds to the start so CREATOR reads what writeToParcel just wrote; without it, reading
        // would begin past the written data.
        parcel.setDataPosition(0)
        val back = Advertisement.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // An adim keeps its base fields; a null entry, an empty list and an absent list stay distinct.
        assertEquals("http://127.0.0.1/a1", back.getAdims()!![0]!!.externalLinkTarget)
        assertNull(back.getAdims()!![1])
        assertEquals("l.jpg", back.getAdimsXL()!![0]!!.heroImages!![0].largeUrl)
        assertTrue(back.getTopSpot()!!.isEmpty())
        assertNull(back.getAdMax())
    }

    @Test
    fun dpgAdConfigRequestWritesItsNamesAndCarriesHousingThroughAParcel() {
        // The arguments are positional, and the 250000 among them is the value the JSON check
        // below reads back as price.
        val housing = Housing(true, null, 2, "GOOD", "VILLA", "HOUSE", 1990, "Brussels", "AGENCY", 123, "B",
            2, "GAS", 12, "INSTALLED", 500, 150, "FOR_SALE", false, 1, 250000, null, true, listOf("1000"))
        val request = DPGAdConfigRequest("http://127.0.0.1/page", listOf("slot1"), listOf("detail"), "DETAIL", "fr", housing)

        // toJsonTree gives a JsonObject, so single fields can be checked by their serialized names
        // without comparing whole strings.
        val json = gson.toJsonTree(request).asJsonObject
        assertEquals("http://127.0.0.1/page", json["contentUrl"].asString)
        assertEquals("slot1", json["adSlots"].asJsonArray[0].asString)
        assertEquals(250000, json["housing"].asJsonObject["price"].asInt)

        // Rebuilds both the request with housing and a copy without it, so the parcel code is run
        // for present and null housing; each rebuilt request must be equal to the one sent.
        for (sent in listOf(request, request.copy(housing = null))) {
            val parcel = Parcel.obtain()
            sent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(sent, DPGAdConfigRequest.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
        // The no-argument form is empty, without housing.
        assertEquals(DPGAdConfigRequest("", emptyList(), emptyList(), "", "", null), DPGAdConfigRequest())
    }
}
