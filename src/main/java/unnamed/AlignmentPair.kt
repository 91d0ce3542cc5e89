/*
 * Turns a horizontal and vertical position into a JsonValue built from their string forms under
 * the keys "horizontal" and "vertical".
 */
package unnamed

import com.urbanairship.json.JsonValue

class AlignmentPair(val horizontal: HorizontalPosition, val vertical: VerticalPosition) : JsonConvertible {
	override fun toJsonValue(): JsonValue {
		val horizontal = this.horizontal.toString()
		val vertical = this.vertical.toString()

		val map = com.urbanairship.json.a.c(
			Pair("horizontal", horizontal),
			Pair("vertical", vertical),
		)

		return JsonValue.b_4.h(map)
	}
}
