/*
 * Reads a style object's size, margin, border and background color from JSON and returns an empty
 * ViewStyle.
 */
package unnamed

import com.urbanairship.json.JsonValue

class ViewStyle {

    object Parser {
        @JvmStatic
        fun parse(value: JsonValue): ViewStyle {
            val json = value.p()

            // The fields are only parsed; none of the results are kept.
            ViewSize.Parser.fromJson(json.e("size"))
            // Margin, border and background color are read only when their key yields a non-null
            // value; margin reads its top, bottom, start and end entries.
            json.a("margin")?.let { marginValue ->
                val marginJson = marginValue.p()
                marginJson.d("top").e(0)
                marginJson.d("bottom").e(0)
                marginJson.d("start").e(0)
                marginJson.d("end").e(0)
            }

            json.a("border")?.let { GradientBorder.Parser.fromJson(it) }
            json.a("background_color")?.let { BackgroundColor.Parser.fromJson(it) }

            return ViewStyle()
        }
    }
}
