/*
 * Reads a schedule from a JSON map. The whole map goes to BaseMessage, which answers all eight
 * schedule getters, while name and properties are read here. A missing name throws JsonException,
 * and a missing properties key falls back to com.urbanairship.json.a.c(). Each field's KClass is
 * fixed, so only one branch of each type match runs.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import kotlin.reflect.KClass

class ScheduleDefinition(json: com.urbanairship.json.c) :
    AbstractScheduleDefinition() {
    /**
     * Initialized before the init block, so a failure in BaseMessage is thrown before name is
     * checked.
     */
    @JvmField
    val base = BaseMessage(json)

    @JvmField
    val name: String

    @JvmField
    val properties: com.urbanairship.json.c

    init {
        // Required field, read according to the requested type.
        val nameValue: JsonValue = json.a("name") ?: throw JsonException("Missing required field: 'name'")
        // Fixed to String, so the String branch calling n() is taken; the cast to String would
        // throw for a branch that yields another type.
        val nameType: KClass<*> = String::class
        name = when (nameType) {
            String::class -> nameValue.n()
            CharSequence::class -> nameValue.n()
            Boolean::class -> nameValue.b(false)
            Long::class -> nameValue.h(0L)
            ULong::class -> nameValue.h(0L).toULong()
            Double::class -> nameValue.c(0.0)
            Float::class -> nameValue.d(0.0f)
            Integer::class -> nameValue.e(0)
            UInt::class -> nameValue.e(0).toUInt()
            com.urbanairship.json.b::class -> nameValue.l()
            com.urbanairship.json.c::class -> nameValue.m()
            JsonValue::class -> nameValue
            else -> throw JsonException("Invalid type 'String' for field 'name'")
        } as String

        // Optional field, an empty map when absent.
        val propertiesValue: JsonValue? = json.a("properties")
        // Fixed to com.urbanairship.json.c, so the branch calling m() is taken.
        val propertiesType: KClass<*> = com.urbanairship.json.c::class
        // A missing key gives null and skips the type match, unlike name, which throws.
        val parsedProperties = if (propertiesValue == null) {
            null
        } else {
            when (propertiesType) {
                String::class -> propertiesValue.n()
                CharSequence::class -> propertiesValue.n()
                Boolean::class -> propertiesValue.b(false)
                Long::class -> propertiesValue.h(0L)
                ULong::class -> propertiesValue.h(0L).toULong()
                Double::class -> propertiesValue.c(0.0)
                Float::class -> propertiesValue.d(0.0f)
                Integer::class -> propertiesValue.e(0)
                Int::class -> propertiesValue.e(0)
                UInt::class -> propertiesValue.e(0).toUInt()
                com.urbanairship.json.b::class -> propertiesValue.l()
                com.urbanairship.json.c::class -> propertiesValue.m()
                JsonValue::class -> propertiesValue
                else -> throw JsonException(
                    "Invalid type '" + com.urbanairship.json.c::class.java.simpleName + "' for field 'properties'"
                )
            } as com.urbanairship.json.c?
        }
        // properties is never null, since an absent value is replaced by the fallback.
        properties = parsedProperties ?: com.urbanairship.json.a.c()
    }

    /**
     * Delegates to base, so no getter here parses json again.
     */
    override fun getTriggers(): List<Trigger> = base.triggers

    override fun getAudience(): Audience = base.audience

    override fun getType(): ScheduleType = base.type

    override fun getTimeWindow(): TimeWindow = base.timeWindow

    override fun getActions(): List<Action> = base.actions

    override fun getCampaigns(): Campaigns = base.campaigns

    override fun getDelays(): List<Delay> = base.delays

    override fun getInterval(): Interval = base.interval
}
