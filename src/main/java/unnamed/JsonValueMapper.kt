/*
 * Function reference that parses a JsonValue through its bound receiver, cast to
 * JsonPayload.Item.Parser.
 */
package unnamed

import com.urbanairship.json.JsonValue

internal class JsonValueMapper(
    arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int
) : FunctionReference(arity, boundReceiver, owner, name, signature, flags),
    Transformer2<JsonValue?, Any?> {

    /**
     * A null input throws NullPointerException before parsing.
     */
    override fun transform(result: JsonValue?): Any? = (receiver as JsonPayload.Item.Parser).parse(result!!)
}
