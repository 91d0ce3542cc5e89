package unnamed

// Reports the end of the given focus to the node's interaction source, if it has one.
internal suspend fun onFocusChange(node: AbstractClickableNode, focus: FocusInteraction.Focus) {
    // Unfocus wraps the original Focus so collectors can pair the two.
    node.interactionSource?.emit(FocusInteraction.Unfocus(focus))
}
