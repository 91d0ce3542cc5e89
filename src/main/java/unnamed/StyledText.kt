/*
 * Represents text with a packed selection, optional composition ranges and optional style lists,
 * and acts as a CharSequence backed by the wrapped text. On construction, a nested StyledText is
 * unwrapped to its plain text, and every range is passed through TextTransactor.constrain with the
 * text length. Equality and hashing use the text content, the ranges, the paragraph styles and the
 * text style. spanStyles takes part in neither.
 */
package unnamed

public class StyledText(
    text: CharSequence,
    selection: Long,
    composition: SelectionRange? = null,
    compositionRange: Pair<HighlightKind, SelectionRange>? = null,
    paragraphStyles: List<AccountInfo.Span<AccountInfo.Attribute>>? = null,
    spanStyles: List<AccountInfo.Span<AccountInfo.Attribute>>? = null,
    textStyle: StyleSpec? = null,
) : CharSequence {

    private val paragraphStyles: List<AccountInfo.Span<AccountInfo.Attribute>>? = paragraphStyles
    private val spanStyles: List<AccountInfo.Span<AccountInfo.Attribute>>? = spanStyles
    public val textStyle: StyleSpec? = textStyle
    /**
     * This is a getter, so it reads text on each call and does not depend on text being declared
     * later.
     */
    public override val length: Int get() = text.length
    /**
     * Each StyledText already unwraps its input in its own constructor, so one level of unwrapping
     * is enough and the stored text is never a StyledText.
     */
    public val text: CharSequence = if (text is StyledText) text.text else text
    /**
     * Here text refers to the constructor parameter, whose length equals that of the stored text.
     */
    public val selection: Long = TextTransactor.constrain(text.length, selection)
    public val composition: SelectionRange? = composition?.let {
        // The range is turned into its packed value, constrained, and rebuilt as a SelectionRange.
        // compositionRange below does the same for its second component and keeps the
        // HighlightKind.
        TextTransactor.constrain(text.length, it.packedValue).let(::SelectionRange) }
    public val compositionRange: Pair<HighlightKind, SelectionRange>? = compositionRange
        ?.let { Pair(it.first, TextTransactor.constrain(text.length, it.second.packedValue).let(::SelectionRange)) }

    public override fun get(index: Int): Char = text[index]
    public override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text
        .subSequence(startIndex, endIndex)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyledText) return false

        if (selection != other.selection) return false
        if (composition != other.composition) return false
        if (compositionRange != other.compositionRange) return false
        if (paragraphStyles != other.paragraphStyles) return false
        // The text is compared by content, because CharSequence implementations need not override
        // equals.
        if (!text.contentEquals(other.text)) return false
        if (textStyle != other.textStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        // composition is hashed through its packed value.
        result = 31 * result + (composition?.let { it.packedValue.hashCode() } ?: 0)
        result = 31 * result + (compositionRange?.hashCode() ?: 0)
        result = 31 * result + (paragraphStyles?.hashCode() ?: 0)
        result = 31 * result + (textStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = text.toString()
}
