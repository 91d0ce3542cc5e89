/*
 * Describes number-range layouts as a sealed set of cases: a plain range with spacing, and a range
 * that also wraps into lines by a maximum item count with line spacing. Both cases carry a
 * selected and an unselected Binding, each made of shapes and a text appearance.
 */
package unnamed

public sealed class LayoutSpec {
    public data class NumberRange(
        val start: Int,
        val end: Int,
        val spacing: Int,
        val bindings: Bindings
    ) : LayoutSpec()

    public data class WrappingNumberRange(
        val start: Int,
        val end: Int,
        val spacing: Int,
        val bindings: Bindings,
        val wrapping: Wrapping
    ) : LayoutSpec() {
        public data class Wrapping(
            val maxItemsPerLine: Int,
            val lineSpacing: Int
        )
    }

    public data class Bindings(
        val selected: Binding,
        val unselected: Binding,
    )

    public data class Binding(
        val shapes: List<Shape>,
        val textAppearance: TextAppearance
    ) {
        public object BindingParser {
            public fun parse(json: com.urbanairship.json.c): Binding {
                // Each element returned for "shapes" is parsed in order, so the shape list keeps
                // the JSON order.
                val shapes = json.d("shapes").l()
                    .map { Shape.parse(it) }
                val textAppearance = TextAppearance.parse(json.e("text_appearance"))

                return Binding(shapes, textAppearance)
            }
        }
    }
}
