/*
 * Declares Retrofit endpoints for user accounts, and every call returns LiveData wrapping
 * ApiResponse. Registration, confirmation, password reset and look-ups by id or name sit under
 * users. Bookmarks, saved searches, subscriptions and the financial profile sit under users/me.
 * Calls that return Void report only success or failure.
 */
package service

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.JwtToken
import com.zenrinia.library.model.NewBookmark
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.model.Subscriptions
import com.zenrinia.library.model.SubscriptionsPost
import com.zenrinia.library.model.mortgage.FinancialProfile
import com.zenrinia.library.repository.UserRepository
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user service: account, bookmarks, saved searches, subscriptions. Calls under "users/me" act
 * for the user whose JWT the client sends.
 */
interface UserService {

    /**
     * The confirmation token goes in the path, so it is part of the request URL.
     */
    @POST("users/confirmations/{token}")
    fun confirmAccount(@Path("token") token: String): LiveData<ApiResponse<Void>>

    @POST("users/password-resets")
    fun requestPasswordReset(@Body resetInfo: UserRepository.ResetInfo): LiveData<ApiResponse<Void>>

    /**
     * Registration answers with a JwtToken rather than the stored user.
     */
    @POST("users")
    fun registerUser(@Body user: NewUser): LiveData<ApiResponse<JwtToken>>

    @GET("users/{id}")
    fun getUser(@Path("id") id: String): LiveData<ApiResponse<NewUser>>

    /**
     * id is nullable here, but Retrofit throws on a null path value, so callers must always pass
     * an id.
     */
    @PUT("users/{id}")
    fun updateUser(@Path("id") id: String?, @Body user: NewUser): LiveData<ApiResponse<Void>>

    /**
     * Deletes by username sent as a query parameter, not by id in the path.
     */
    @DELETE("users")
    fun deleteUserByName(@Query("username") username: String): LiveData<ApiResponse<Void>>

    /**
     * type and list are two path segments that together name one bookmark list. The same pair
     * addresses the save and delete calls below.
     */
    @GET("users/me/bookmarks/{type}/{list}")
    fun getBookmarks(@Path("type") type: String, @Path("list") list: String): LiveData<ApiResponse<ArrayList<NewBookmark>>>

    @POST("users/me/bookmarks/{type}/{list}")
    fun saveBookmark(@Path("type") type: String, @Path("list") list: String, @Body bookmark: NewBookmark): LiveData<ApiResponse<Void>>

    /**
     * Removes one bookmark by id. deleteBookmarks below removes several in one request.
     */
    @DELETE("users/me/bookmarks/{type}/{list}/{id}")
    fun deleteBookmark(@Path("type") type: String, @Path("list") list: String, @Path("id") id: String): LiveData<ApiResponse<Void>>

    /** ids is a comma-joined list of the bookmarks to remove. */
    @DELETE("users/me/bookmarks/{type}/{list}")
    fun deleteBookmarks(@Path("type") type: String, @Path("list") list: String, @Query("ids") ids: String): LiveData<ApiResponse<Void>>

    @GET("users/me/saved-searches")
    fun getSavedSearches(): LiveData<ApiResponse<List<SavedSearch>>>

    @POST("users/me/saved-searches")
    fun createSavedSearch(@Body savedSearch: SavedSearch): LiveData<ApiResponse<Void>>

    /**
     * Saved searches are addressed by an integer id, unlike users and bookmarks, which use
     * strings.
     */
    @PUT("users/me/saved-searches/{id}")
    fun updateSavedSearch(@Path("id") id: Int, @Body savedSearch: SavedSearch): LiveData<ApiResponse<Void>>

    /**
     * The id is nullable, but Retrofit throws on a null path value, so a saved search without an
     * id cannot be deleted through this call.
     */
    @DELETE("users/me/saved-searches/{id}")
    fun deleteSavedSearch(@Path("id") id: Int?): LiveData<ApiResponse<Void>>

    @GET("users/me/subscriptions")
    fun getSubscriptions(): LiveData<ApiResponse<Subscriptions>>

    /**
     * Sends the whole subscriptions body in one POST; getSubscriptions returns the matching
     * Subscriptions shape.
     */
    @POST("users/me/subscriptions")
    fun subscribe(@Body subscriptionsPost: SubscriptionsPost): LiveData<ApiResponse<Void>>

    @PUT("users/me/financial-profile")
    fun saveFinancialProfile(@Body financialProfile: FinancialProfile?): LiveData<ApiResponse<Void>>
}
