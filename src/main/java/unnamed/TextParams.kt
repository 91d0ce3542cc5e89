/*
 * Modifier element carrying text layout inputs. createNode builds a TextNode from them. update
 * pushes them into an existing TextNode and calls invalidate with four change flags. equals and
 * hashCode both cover all eleven fields, and equals compares the three callbacks by identity.
 */
package unnamed

class TextParams(
  val text: AccountInfo,
  val style: Typography,
  val fontFamilyResolver: FontSource.Resolver,
  val onTextLayout: Transformer2<TextLayoutData, Unit2>?,
  val overflow: Int,
  val softWrap: Boolean,
  val maxLines: Int,
  val minLines: Int,
  val placeholders: List<AccountInfo.Range<PlaceholderSpec>>?,
  val onPlaceholders: Transformer2<List<Marker3>, Unit2>?,
  val onTextChanged: Transformer2<TextNode.Substitution, Unit2>?
) : NodeElement() {
  override fun createNode(): UiModifier.Node {
    return TextNode(
      this.text,
      this.style,
      this.fontFamilyResolver,
      this.onTextLayout,
      this.overflow,
      this.softWrap,
      this.maxLines,
      this.minLines,
      this.placeholders,
      this.onPlaceholders,
      null,
      this.onTextChanged
    )
  }

  override fun update(node: UiModifier.Node) {
    val textNode = node as TextNode
    val current = textNode.style
    // Reference-equal styles skip the span check; otherwise layoutChanged is true only when
    // hasSameLayout returns false.
    val layoutChanged = if (this.style !== current) {
      !this.style.spanAttributes.hasSameLayout(current.spanAttributes)
    } else {
      false
    }
    // Each update call runs unconditionally and its result is kept, so a change found by one never
    // skips the next.
    val textChanged = textNode.updateText(this.text)
    val argsChanged =
            textNode.updateLayoutArgs(this.style, this.placeholders, this.minLines, this.maxLines, this.softWrap,
        this.fontFamilyResolver, this.overflow)
    textNode.invalidate(layoutChanged, textChanged, argsChanged,
        textNode.updateCallbacks(this.onTextLayout, this.onPlaceholders, null, this.onTextChanged))
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextParams) return false
    if (!(this.text == other.text && this.style == other.style && this.placeholders ==
      other.placeholders && this.fontFamilyResolver == other.fontFamilyResolver &&
      this.onTextLayout === other.onTextLayout && this.onTextChanged === other.onTextChanged &&
      this.overflow == other.overflow && this.softWrap == other.softWrap && this.maxLines ==
      other.maxLines && this.minLines == other.minLines && this.onPlaceholders === other.onPlaceholders)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = this.text.hashCode() * 31
    // Fields fold in with multiplier 31. For example, a text hash of 1 gives 31 before style is
    // combined.
    result = ObjectHashing.combine(this.style, result, 31)
    result = (this.fontFamilyResolver.hashCode() + result) * 31
    // Null callbacks and null placeholders add 0.
    result = (result + (this.onTextLayout?.hashCode() ?: 0)) * 31
    result = ((BooleanHashing.combine(IntHashing.combine(this.overflow, result, 31), 31, this.softWrap) +
        this.maxLines) * 31 + this.minLines) * 31
    result = (result + (this.placeholders?.hashCode() ?: 0)) * 31
    // 29791 is 31 cubed, so this step multiplies by 31 three times.
    result = (result + (this.onPlaceholders?.hashCode() ?: 0)) * 29791
    return result + (this.onTextChanged?.hashCode() ?: 0)
  }
}
