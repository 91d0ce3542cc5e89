package unnamed

data class ParagraphInfo(val paragraphIntrinsics: TextIntrinsics, val startIndex: Int, val endIndex: Int) {
    /**
     * The text names the ParagraphIntrinsicInfo type, not this class name.
     */
    override fun toString(): String =
        "ParagraphIntrinsicInfo(intrinsics=$paragraphIntrinsics, startIndex=$startIndex, endIndex=$endIndex)"
}
