/*
 * Retrofit service that POSTs a list of Stat as the body to the relative stats path; it returns an
 * unexecuted Call with no response body.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Stat
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The stats collector. */
interface StatsApi {
    @POST("stats")
    fun send(@Body stats: MutableList<Stat>): Call<Void>
}
