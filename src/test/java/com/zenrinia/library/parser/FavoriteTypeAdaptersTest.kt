/*
 * Checks that classifieds parsed through the app's Gson get their bookmarked flag from the
 * favourite ids stored by SharedPreferencesHelper, and that the classified inside a premium
 * position does too. Each test stores the ids first and then parses, so the flag reflects the
 * stored list at parse time.
 */
package com.zenrinia.library.parser

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.advertising.PremiumPosition
import com.zenrinia.library.network.ApiClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ManifestProvidersTestRunner::class)
class FavoriteTypeAdaptersTest {

    @After
    fun tearDown() {
        // Clears the stored ids so a list saved in one test cannot mark classifieds in the next.
        SharedPreferencesHelper.saveBookmarks(null)
    }

    @Test
    fun classifiedAmongTheFavouriteIdsParsesAsFavourite() {
        SharedPreferencesHelper.saveBookmarks(arrayListOf("10234567", "42"))
        // The Gson that the API clients register the adapters on.
        val gson = ApiClients.gson()

        // The JSON id is a number while the stored ids are strings. 10234567 matches the stored
        // "10234567", and 555 matches nothing.
        val favourite = gson.fromJson("""{"id":10234567,"cloudId":"c-1"}""", Classified::class.java)
        val other = gson.fromJson("""{"id":555,"cloudId":"c-2"}""", Classified::class.java)

        assertEquals(true, favourite.userInfo?.isBookmarked)
        assertEquals(false, other.userInfo?.isBookmarked)
    }

    @Test
    fun premiumPositionMarksItsClassifiedFromTheFavouriteIds() {
        SharedPreferencesHelper.saveBookmarks(arrayListOf("77"))
        val adapter = PremiumPositionTypeAdapter()

        // The adapter is called directly rather than through Gson, and it still reads the same
        // stored ids.
        val position = adapter.fromJson("""{"classified":{"id":77}}""")

        assertEquals(true, position.classified.userInfo?.isBookmarked)
    }

    @Test
    fun withNoStoredFavouritesNothingIsFavourite() {
        SharedPreferencesHelper.saveBookmarks(null)

        val classified = ApiClients.gson().fromJson("""{"id":77}""", Classified::class.java)

        // With no stored list the flag is false rather than null, so userInfo is still created.
        assertEquals(false, classified.userInfo?.isBookmarked)
    }
}
