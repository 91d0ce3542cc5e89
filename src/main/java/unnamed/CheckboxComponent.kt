/*
 * Models a checkbox as separate on and off looks, each made of a list of shapes plus an optional
 * icon parsed from a JSON map.
 */
package unnamed

import com.urbanairship.json.JsonValue

class CheckboxComponent(val config: ShapeStates) : Hasher(ControlType.CHECKBOX) {
    class ShapeStates(val onState: ShapeIconSpec, val offState: ShapeIconSpec)
    class ShapeIconSpec(val shapes: List<ShapeModel>, val icon: ImageModel.IconModel?) {
        object Parser {
            fun parse(value: JsonValue): ShapeIconSpec {
                val jsonMap = value.p()
                // A null shapes lookup becomes an empty list, so a parsed spec always holds a
                // list; a missing icon stays null.
                val shapes: List<ShapeModel> = com.urbanairship.json.a.d(
                    jsonMap,
                    "shapes"
                )?.map { shape ->
                    ShapeModel.fromJson(shape)
                } ?: emptyList()
                return ShapeIconSpec(shapes, jsonMap.a("icon")?.let { ImageModel.IconModel.fromJson(it) })
            }
        }
    }
}
