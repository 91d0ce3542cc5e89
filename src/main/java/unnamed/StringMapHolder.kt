/*
 * Wraps an insertion-ordered map of string keys to nullable values in a public property.
 */
package unnamed

import java.util.LinkedHashMap

public class StringMapHolder(public val entries: LinkedHashMap<String, Any?>)
