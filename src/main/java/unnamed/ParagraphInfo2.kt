/*
 * Data holder for a paragraph's intrinsics and its start and end indexes; toString labels the
 * intrinsics field as intrinsics.
 */
package unnamed

data class ParagraphIntrinsicInfo(val paragraphIntrinsics: TextIntrinsics, val startIndex: Int, val endIndex: Int) {
    /**
     * The text names this class, ParagraphIntrinsicInfo.
     */
    override fun toString(): String =
        "ParagraphIntrinsicInfo(intrinsics=$paragraphIntrinsics, startIndex=$startIndex, endIndex=$endIndex)"
}
