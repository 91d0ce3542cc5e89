/*
 * JSON condition on a named attribute that also supplies light, dark and high-contrast colors. The
 * constructor parses an attribute reference, theme colors, an operand and the raw attribute_value
 * from the same map, and the interface properties read through to the reference's name and the
 * parsed colors.
 */
package unnamed

import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue

public class AttributeCondition public constructor(
    json: JsonMap,
) : JsonCondition(json), NamedAttribute, ThemeProvider {
    public val matcher: AttributeReference
    public val bounds: ThemeColors
    public val attributeValue: ConditionOperand?
    public val rawAttributeValue: JsonValue?

    override val attributeName: String  get() = matcher.name
    override val lightColors: ColorSpec  get() = bounds.lightColors
    override val darkColors: ColorSpec  get() = bounds.darkColors
    override val highContrastColors: ColorSpec  get() = bounds.highContrastColors

    init {
        this.matcher = ConditionParsers.attributeReference(json)
        this.bounds = ConditionParsers.themeColors(json)
        this.attributeValue = ConditionOperand.fromJson(json)
        // value2 is inferred as JsonValue here, so a present value is kept unchanged and an absent
        // one stays null.
        this.rawAttributeValue = value2(json.a("attribute_value"))
    }

    /**
     * Converts a JSON value to the reified type. A null input gives null, getters that take a
     * default get false or zero, and any unlisted type goes to JsonFailures.fail with a message
     * naming attribute_value.
     */
    private inline fun <reified T> value2(v: JsonValue?): T? {
        return when {
            v == null -> null
            T::class == String::class -> v.n()
            T::class == CharSequence::class -> v.n()
            T::class == Boolean::class -> v.getBoolean(false)
            T::class == Long::class -> v.getLong(0L)
            T::class == ULong::class -> v.getLong(0L).toULong()
            T::class == Double::class -> v.getDouble(0.0)
            T::class == Float::class -> v.getFloat(0.0f)
            T::class == Int::class -> v.getInt(0)
            T::class == Int::class -> v.getInt(0)
            T::class == UInt::class -> v.getInt(0).toUInt()
            T::class == JsonList::class -> v.l()
            T::class == JsonMap::class -> v.m()
            T::class == JsonValue::class -> v
            else -> JsonFailures.fail("Invalid type '${T::class.simpleName}' for field 'attribute_value'")
        } as T?
    }
}
