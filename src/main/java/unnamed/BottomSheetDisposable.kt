package unnamed

/**
 * Dismisses the bottom sheet and disposes its content.
 */
internal class BottomSheetDisposable(val sheet: ModalSheetDialog) : DisposableResult {
    /**
     * Dismisses first, then disposes the content the sheet was showing.
     */
    override fun dispose() {
        sheet.dismiss()
        sheet.sheetContent.dispose()
    }
}
