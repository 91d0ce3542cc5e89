/*
 * DataStore serializer that stores SessionConfig as JSON text; with nothing stored, the default
 * has all five fields null.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.InputStream
import java.io.OutputStream

object SessionConfigSerializer:Serializer<SessionConfig> {

  override val defaultValue: SessionConfig = SessionConfig(null, null, null, null, null)

  override suspend fun readFrom(input: InputStream): SessionConfig {
    try {
      return Json.decodeFromString(
          SessionConfig.serializer(), input.readBytes().decodeToString()
      )
    } catch (e: Exception) {
      // Any read or parse failure becomes a CorruptionException, the type DataStore uses for
      // unreadable data.
      throw CorruptionException("Cannot parse session configs", e)
    }
  }

  override suspend fun writeTo(t: SessionConfig, output: OutputStream) {
    output.write(
        Json.encodeToString(SessionConfig.serializer(), t).toByteArray()
    )
  }

}
