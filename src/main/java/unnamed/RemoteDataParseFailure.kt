/*
 * A singleton function object that returns the same fixed parse-failure message on every call.
 */
package unnamed

public object RemoteDataParseFailure : () -> String {
    override fun invoke(): String = "Failed to parse in-app remote data payloads"
}
