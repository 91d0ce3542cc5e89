/*
 * Hides the given sheet state; being suspend, it must run inside a coroutine.
 */
package unnamed

suspend fun initPrimaryCard(sheetState: SheetState) {
    sheetState.hide()
}
