/*
 * Wraps each user account, bookmark, saved search, subscription and financial profile call of
 * UserService in a NetworkBoundResource, and returns the resulting LiveData of Resource. None of
 * these resources keeps data locally: saveCallResult is empty and transformLiveData returns its
 * input, so callers see what the response yields. The favourite bookmarks and saved searches reads
 * first check NetworkUtils and, when offline, return a ready error without sending a request. For
 * saved searches, the response is held while LocationApi lookups for their province, district and
 * postal codes run, and the localized results are written back into each search's params.
 */
package com.zenrinia.library.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.zenrinia.library.model.JwtToken
import com.zenrinia.library.model.NewBookmark
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.model.Subscriptions
import com.zenrinia.library.model.SubscriptionsPost
import com.zenrinia.library.model.geojson.City
import com.zenrinia.library.model.geojson.District
import com.zenrinia.library.model.geojson.Province
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.library.model.mortgage.FinancialProfile
import du.LocationNames
import network.NetworkUtils
import resource.NetworkBoundResource
import unnamed.Resource
import unnamed.LoadStatus
import api.ApiResponse
import api.ErrorTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import service.LocationApi
import service.UserService
import service.WebService
import io.reactivex.Single
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * userService is internal rather than private so that nested resource classes that hold this
 * repository can reach it through repository.userService.
 */
class UserRepository(
        private val mWebService: WebService,
        internal val userService: UserService) {

    fun confirmAccount(token: String): LiveData<Resource<Void>> {
        // A fresh resource object is built on each call, so no state is shared between calls; the
        // Resource carries a Void body because this endpoint has no payload.
        return object : NetworkBoundResource<Void, Void>() {
            override fun saveCallResult(item: Void?) {
            }

            override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Void>> {
                return userService.confirmAccount(token)
            }

        }.asLiveData()
    }

    fun requestPasswordReset(email: String, urlUpdatePassword: String): LiveData<Resource<Void>> {
        return object : NetworkBoundResource<Void, Void>() {
            override fun saveCallResult(item: Void?) {
            }

            override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Void>> {
                // The email is placed in the username field of ResetInfo, and site takes its
                // default because only two arguments are given.
                return userService.requestPasswordReset(ResetInfo(email, urlUpdatePassword))
            }

        }.asLiveData()
    }

    fun registerUser(user: NewUser): LiveData<Resource<JwtToken>> {
        return object : NetworkBoundResource<JwtToken, JwtToken>() {
            override fun saveCallResult(item: JwtToken?) {
            }

            override fun transformLiveData(liveData: LiveData<JwtToken>): LiveData<JwtToken> {
                return liveData
            }

            override fun createCall(): LiveData<ApiResponse<JwtToken>> {
                // The JwtToken in the response is passed to the caller as is; saveCallResult does
                // not store it anywhere in this class.
                return userService.registerUser(user)
            }

        }.asLiveData()
    }

    fun deactivateUser(id: String): LiveData<Resource<Void>> {
        // Deactivation is an ordinary update: a NewUser holding only the id and active = false
        // goes through updateUser, which also uses that id as the request key.
        return updateUser(NewUser(id = id, active = false))
    }

    private class UserDeactivation(private val id: String, private val repository: UserRepository) :
            NetworkBoundResource<Void, Void>() {

        override fun saveCallResult(item: Void?) {
        }

        override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
            return liveData
        }

        override fun createCall(): LiveData<ApiResponse<Void>> {
            val user = NewUser(id = id, active = false)
            return repository.userService.updateUser(id, user)
        }

    }

    fun getFavouriteBookmarks(): LiveData<Resource<ArrayList<NewBookmark>>> {
        // The connectivity check runs once, when the method is called. The returned
        // MutableLiveData already holds an ERROR Resource with a NO_CONNECTION error and no data,
        // and nothing else holds a reference that could change it.
        if (!NetworkUtils.isNetworkAvailable())
            return MutableLiveData<Resource<ArrayList<NewBookmark>>>().apply {
                value = Resource(LoadStatus.ERROR, null, ErrorTypes.NO_CONNECTION.createError(), null)
            }

        return object : NetworkBoundResource<ArrayList<NewBookmark>, ArrayList<NewBookmark>>() {
            override fun saveCallResult(item: ArrayList<NewBookmark>?) {
            }

            override fun transformLiveData(liveData: LiveData<ArrayList<NewBookmark>>): LiveData<ArrayList<NewBookmark>> {
                return liveData
            }

            override fun createCall(): LiveData<ApiResponse<ArrayList<NewBookmark>>> {
                // Bookmarks are fetched with the uppercase type and list names, while
                // deleteBookmark sends the same names in lowercase.
                return userService.getBookmarks("CLASSIFIED", "FAVOURITE")
            }

        }.asLiveData()
    }

    fun getUser(id: String): LiveData<Resource<NewUser>> {
        return object : NetworkBoundResource<NewUser, NewUser>() {
            override fun saveCallResult(item: NewUser?) {
            }

            override fun transformLiveData(liveData: LiveData<NewUser>): LiveData<NewUser> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<NewUser>> {
                return userService.getUser(id)
            }

        }.asLiveData()
    }

    fun getSavedSearches(locationApi: LocationApi, context: Context): LiveData<Resource<List<SavedSearch>>> {
        // This is the same offline short cut as getFavouriteBookmarks, but the error is built with
        // createErrorWithDetails.
        if (!NetworkUtils.isNetworkAvailable())
            return MutableLiveData<Resource<List<SavedSearch>>>().apply {
                value = Resource(LoadStatus.ERROR, null, ErrorTypes.NO_CONNECTION.createErrorWithDetails(), null)
            }

        return object : NetworkBoundResource<List<SavedSearch>, List<SavedSearch>>() {
            override fun saveCallResult(item: List<SavedSearch>?) {
            }

            override fun transformLiveData(liveData: LiveData<List<SavedSearch>>): LiveData<List<SavedSearch>> {
                return liveData
            }

            /**
             * Overridden so the body can be enriched before the base processing runs. The lookup
             * changes the SavedSearch objects inside response.body in place, so
             * super.processResponse receives the same response with searchLocations already filled
             * in.
             */
            override fun processResponse(response: ApiResponse<List<SavedSearch>>): List<SavedSearch>? {
                val savedSearches = response.body

                // A null or empty body skips the lookup entirely. Otherwise runBlocking holds the
                // calling thread until getSearchLocations resumes, and the lookup itself is
                // started on Dispatchers.Main.
                if (!savedSearches.isNullOrEmpty()) {
                    // Blocks until the search locations are attached to the saved searches
                    runBlocking {
                        withContext(Dispatchers.Main) {
                            getSearchLocations(response, locationApi, context)
                        }
                    }
                }

                return super.processResponse(response)
            }

            override fun createCall() : LiveData<ApiResponse<List<SavedSearch>>> {
                return userService.getSavedSearches()
            }

        }.asLiveData()
    }

    /**
     * Collect a list of all the location requests from saved search,
     * Execute and attach the corresponding search locations to the saved search
     * As a bonus, replace the postal code work around with the localized name.
     */
    private suspend fun getSearchLocations(savedSearches: ApiResponse<List<SavedSearch>>, locationApi: LocationApi, context: Context) : ApiResponse<List<SavedSearch>> = suspendCoroutine {
        // Holds one Single for each code group that is not empty, so between zero and three
        // requests are made, however many saved searches there are.
        val responses = mutableListOf<Single<*>>()

        // Sets merge duplicates across saved searches. If two searches share a district code, the
        // code is added once and requested once.
        val postalCodes = mutableSetOf<String>()
        val districts = mutableSetOf<String>()
        val provinces = mutableSetOf<String>()

        // Collect the location codes of every saved search
        savedSearches.body?.forEach {
            // Postal codes are normalized before the lookup, and the matching further down
            // compares against the normalized codes of each saved search.
            it.params?.postalCodes?.forEach { postalCode ->
                postalCodes.add(LocationNames.normalizePostalCode(postalCode))
            }
            it.params?.districts?.let { district ->
                districts.addAll(district)
            }
            it.params?.provinces?.let { province ->
                provinces.addAll(province)
            }
        }

        // Collect Postal code
        if (postalCodes.isNotEmpty()) {
            // Each group is sent as one comma-joined string; for example, districts D1 and D2
            // become "D1,D2". All three lookups pass the same fixed first argument.
            val rule: String = postalCodes.joinToString(",")
            responses.add(locationApi.getLocationsByPostalCode("BE", rule))
        }

        // Collect districts
        if (districts.isNotEmpty()) {
            val rule: String = districts.joinToString(",")
            responses.add(locationApi.getLocationsByDistrict("BE", rule))
        }

        // Collect Provinces
        if (provinces.isNotEmpty()) {
            val rule: String = provinces.joinToString(",")
            responses.add(locationApi.getLocationsByProvince("BE", rule))
        }

        // When there are no codes at all, the response is resumed unchanged, so each search keeps
        // whatever searchLocations it already had.
        if (responses.isEmpty()) {
            // We do not have any responses to collect
            it.resume(savedSearches)
        } else {
            // Single.zip waits for every lookup and passes their results to collectLocations as an
            // Object array. If any single lookup fails, the whole zip fails.
            Single.zip(responses, LocationCollector(context)::collectLocations)
                .subscribe({ collectedLocations ->
                    savedSearches.body?.forEach { savedSearch ->
                        val searchLocations: ArrayList<SearchLocation> = arrayListOf()
                        // For each saved search, matches are appended in order: provinces, then
                        // districts, then postal codes. A code with no collected match adds
                        // nothing, and a code that matches several entries adds each of them.
                        savedSearch.params?.provinces?.forEach { code ->
                            collectedLocations.filter { searchLocation ->
                                searchLocation.type == "PROVINCE" && searchLocation.id == code
                            }.forEach { p ->
                                searchLocations.add(p)
                            }
                        }
                        savedSearch.params?.districts?.forEach { code ->
                            collectedLocations.filter { searchLocation ->
                                searchLocation.type == "DISTRICT" && searchLocation.id == code
                            }.forEach { p ->
                                searchLocations.add(p)
                            }
                        }
                        // The saved postal code is normalized again here. A match therefore needs
                        // the id that collectLocations took from City.postalCode to equal that
                        // normalized form.
                        savedSearch.params?.postalCodes?.forEach { name ->
                            collectedLocations.filter { searchLocation ->
                                searchLocation.type == "POSTAL_CODE" && searchLocation.id == LocationNames.normalizePostalCode(name)
                            }.forEach { p ->
                                searchLocations.add(p)
                            }
                        }
                        // searchLocations is replaced on every search that has params, with an
                        // empty list when nothing matched; searches with null params are skipped.
                        savedSearch.params?.searchLocations = searchLocations
                    }

                    // On success, and in the error handler that follows, the original response is
                    // resumed. After an error, no search gets new searchLocations and the error
                    // never reaches the caller.
                    it.resume(savedSearches)
                }, { _ -> /* ignore error */
                    it.resume(savedSearches)
                })
        }
    }

    /**
     * Turns the zipped lookup results into one flat list of SearchLocation, and uses context only
     * to localize display names.
     */
    private class LocationCollector(
        private val context: Context
    ) {
        fun collectLocations(list: Array<Any>): ArrayList<SearchLocation> {
            // Build a list of SearchLocations
            val searchLocations = arrayListOf<SearchLocation>()

            // Any result that is not an ArrayList is ignored, as is a list whose first element is
            // not a City, District or Province.
            list.forEach { l ->
                when (l) {
                    is ArrayList<*> -> {
                        // The type of the first element picks the branch, and the whole list is
                        // cast to that type. An empty list falls through to the else branch.
                        when (l.firstOrNull()) {
                            is City -> {
                                l.forEach { address ->
                                    address as City
                                    // Postal code entries take City.postalCode as id and the
                                    // localized mainLocalityName as display name. A null
                                    // postalCode makes !! throw; Single.zip routes that to the
                                    // error handler, so no saved search is enriched.
                                    searchLocations.add(SearchLocation(
                                        displayName = LocationNames.localizeName(address.mainLocalityName, context),
                                        id = address.postalCode!!,
                                        type = "POSTAL_CODE")
                                    )
                                }
                            }
                            is District -> {
                                l.forEach { address ->
                                    address as District
                                    // District entries take districtCode as id; getSearchLocations
                                    // matches them against saved district codes with the type
                                    // DISTRICT.
                                    searchLocations.add(SearchLocation(
                                        displayName = LocationNames.localizeName(address.name, context),
                                        id = address.districtCode!!,
                                        type = "DISTRICT")
                                    )
                                }
                            }
                            is Province -> {
                                l.forEach { address ->
                                    address as Province
                                    // Province entries take provinceCode as id. The type strings
                                    // set in this method must equal the ones filtered on in
                                    // getSearchLocations, or nothing matches.
                                    searchLocations.add(SearchLocation(
                                        displayName = LocationNames.localizeName(address.name, context),
                                        id = address.provinceCode!!,
                                        type = "PROVINCE")
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }

            return searchLocations
        }
    }

    fun getSubscriptions(): LiveData<Resource<Subscriptions>> {
        return object : NetworkBoundResource<Subscriptions, Subscriptions>() {
            override fun saveCallResult(item: Subscriptions?) {
            }

            override fun transformLiveData(liveData: LiveData<Subscriptions>): LiveData<Subscriptions> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Subscriptions>> {
                // Subscriptions are returned as fetched; nothing is cached between calls.
                return userService.getSubscriptions()
            }

        }.asLiveData()
    }

    fun deleteUserByName(username: String): LiveData<Resource<Void>> {
        return object : NetworkBoundResource<Void, Void>() {
            override fun saveCallResult(item: Void?) {
            }

            override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Void>> {
                // This call deletes by username, unlike updateUser, which uses user.id as its key.
                return userService.deleteUserByName(username)
            }

        }.asLiveData()
    }

    fun deleteBookmarks(ids: IntArray): LiveData<Resource<Void>> {
        // Unlike deleteBookmark, which sends one id, this passes the whole id array to
        // BookmarksDeletion together with this repository.
        return BookmarksDeletion(ids, this).asLiveData()
    }

    fun saveFinancialProfile(financialProfile: FinancialProfile?): LiveData<Resource<Void>> {
        return object : NetworkBoundResource<Void, Void>() {
            override fun saveCallResult(item: Void?) {
            }

            /**
             * Returns the body directly instead of calling super.processResponse, so the base
             * response handling is skipped for this call. With a Void type, the body can only be
             * null.
             */
            override fun processResponse(response: ApiResponse<Void>): Void? {
               return response.body
            }

            override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Void>> {
                return userService.saveFinancialProfile(financialProfile)
            }

        }.asLiveData()
    }

    fun saveSearch(id: Int?, savedSearch: SavedSearch): LiveData<Resource<Void>> {
        // The id, which may be null, is forwarded unchanged to SavedSearchSaving together with the
        // search and this repository.
        return SavedSearchSaving(savedSearch, this, id).asLiveData()
    }

    fun subscribe(subscriptionsPost: SubscriptionsPost): LiveData<Resource<Void>> {
        return object : NetworkBoundResource<Void, Void>() {
            override fun saveCallResult(item: Void?) {
            }

            override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Void>> {
                return userService.subscribe(subscriptionsPost)
            }

        }.asLiveData()
    }

    /**
     * The path gets the type and list names as "classified" and "favourite", and the id as a
     * decimal string; for example, 42 becomes "42".
     */
    fun deleteBookmark(id: Int): LiveData<Resource<Void>> {
        return object : NetworkBoundResource<Void, Void>() {
            override fun saveCallResult(item: Void?) {
            }

            override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Void>> {
                // The lowercase result uses Locale.ROOT, so the path segment does not
                // change with the device locale.
                return userService.deleteBookmark("CLASSIFIED".lowercase(Locale.ROOT), "FAVOURITE".lowercase(Locale.ROOT),
                        id.toString())
            }

        }.asLiveData()
    }

    fun deleteSavedSearch(id: Int?): LiveData<Resource<Void>> {
        return object : NetworkBoundResource<Void, Void>() {
            override fun saveCallResult(item: Void?) {
            }

            override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Void>> {
                // A null id is passed to the service unchanged; it is not checked here.
                return userService.deleteSavedSearch(id)
            }

        }.asLiveData()
    }

    fun updateUser(user: NewUser): LiveData<Resource<Void>> {
        return object : NetworkBoundResource<Void, Void>() {
            override fun saveCallResult(item: Void?) {
            }

            override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
                return liveData
            }

            override fun createCall() : LiveData<ApiResponse<Void>> {
                // user.id serves as both the path key and a body field, so the user passed in must
                // carry the id of the account to change.
                return userService.updateUser(user.id, user)
            }

        }.asLiveData()
    }

    /**
     * Request body for requestPasswordReset. The SerializedName values fix the JSON keys, and site
     * keeps its default unless a caller passes a value.
     */
    data class ResetInfo(
            @SerializedName("username") val username: String?,
            @SerializedName("urlUpdatePassword") val urlUpdatePassword: String,
            @SerializedName("site") val site: String = "IMMOWEB_ALL")
}
