/*
 * Data class holding a status code, an optional typed result, an optional body string and a
 * headers map.
 */
package unnamed

import java.util.LinkedHashMap

public data class Response<T>(
	val status: Int,
	val result: T?,
	val body: String?,
	val headers: LinkedHashMap<*, *>,
)
