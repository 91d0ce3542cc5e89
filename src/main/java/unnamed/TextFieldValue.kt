/*
 * Holds text with a packed selection and an optional composition range, each constrained to the
 * text length through PointPacker.constrain at construction. Equality compares selection with
 * Density.isSameRange, then composition and text, and hashCode mixes text, selection and the
 * composition's packed value.
 */
package unnamed

class TextFieldValue(text: AccountInfo, selection: Long, composition: Density?) {
    constructor(text: String = "", selection: Long = Density.ZERO) : this(
        text = AccountInfo(text),
        selection = selection,
        composition = null
    )

    val text: AccountInfo = text

    val selection: Long = PointPacker.constrain(text.text.length, selection)

    val composition: Density? = composition?.let {
        PointPacker.constrain(
            text.text.length,
            it.packedValue
        ).let(::Density)
    }

    fun copy(
        text: AccountInfo = this.text,
        selection: Long = this.selection,
        composition: Density? = this.composition
    ): TextFieldValue {
        // Building through the constructor means the copied selection and composition are
        // constrained again against the new text.
        return TextFieldValue(text, selection, composition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        if (!Density.isSameRange(selection, other.selection)) return false
        if (composition != other.composition) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = HashUtils.combine(
            hashCode = 31 * result,
            multiplier = 31,
            value = selection
        )
        // A null composition adds 0 to the hash.
        result += composition?.packedValue?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(" +
            "text='$text', selection=${Density.toStringImpl(selection)}, composition=$composition" +
            ")"
    }
}
