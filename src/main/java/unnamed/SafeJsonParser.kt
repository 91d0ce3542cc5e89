/*
 * Builds one shared format from JsonConfigurer, and decodeOrNull turns anything format.c throws
 * into null after passing it to the logger, if one is given.
 */
package unnamed

public val jsonInstance: gg8 = kg8.a(JsonConfigurer)

public fun <T> decodeOrNull(
  format: df8,
  deserializer: aw4<T>,
  string: String,
  logger: RequestData?,
): T? =
  try {
    format.c(deserializer, string)
  } catch (e: Throwable) {
    logger?.logError(
      e.message ?: "Json parse error",
      e,
    )
    null
  }
