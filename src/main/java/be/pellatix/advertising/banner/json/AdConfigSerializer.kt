/*
 * Wraps one configured Json instance so that encoding, string parsing and tree parsing share the
 * same settings and Condition serializer registrations; a tree from parseToJsonElement can be
 * decoded later by the JsonElement overload of parse.
 */
package be.pellatix.advertising.banner.json

import be.pellatix.advertising.banner.base.model.Condition
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule

class AdConfigSerializer(
    private val instance: Json = Json {
        /**
         * Keys without a matching property are skipped instead of failing the decode.
         */
        ignoreUnknownKeys = true
        isLenient = true
        // Polymorphic types are told apart by their "provider" field
        classDiscriminator = "provider"
        serializersModule = SerializersModule {
            Condition.registerConditionSerializers(this)
            Condition.registerConditionalConfigSerializers(this)
        }
    }
) {
    fun encodeToString(adConfig: ConfigServiceAdConfig): String =
        instance.encodeToString(ConfigServiceAdConfig.serializer(), adConfig)

    fun <T> parse(deserializer: DeserializationStrategy<T>, string: String): T =
        instance.decodeFromString(deserializer, string)

    // Yields an untyped tree, so callers can inspect it before picking a deserializer.
    fun parseToJsonElement(staticConfig: String): JsonElement =
        instance.decodeFromString<JsonElement>(staticConfig)

    fun <T> parse(
        deserializer: DeserializationStrategy<T>,
        jsonElement: JsonElement
    ): T =
        instance.decodeFromJsonElement(deserializer, jsonElement)
}
