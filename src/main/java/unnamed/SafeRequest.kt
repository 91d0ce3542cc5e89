/*
 * Runs a suspending block and turns response, request and serialization exceptions into a logged
 * null. Any other exception still propagates, and callers cannot tell a failure from a block that
 * returned null.
 */
package unnamed

import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException
import kotlinx.serialization.SerializationException

suspend fun executeSafely(block: suspend () -> Any?): Any? {
    return try {
        block.invoke()
    } catch (e: ResponseException) {
        Logger.i("response exception: $e")
        null
    } catch (e: RequestException) {
        Logger.i("request exception: $e")
        null
    } catch (e: SerializationException) {
        Logger.i("Serialization exception: $e")
        null
    }
}
