/*
 * Shows a modal bottom sheet of translations. A one-time effect awaits state.awaitTranslations and
 * stores its Boolean result in a saveable flag. Dismissing the sheet hides it in a coroutine and
 * resets the state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

object TranslationsPanel {

    // Shows the translations in a bottom sheet once the sheet is flagged visible and there is something to show.
    @JvmStatic
    @Composable
    fun render(state: Resettable, source: TranslationsSource, modifier: Modifier = Modifier) {
        val controller = UiLocals.controller.current
        val scope = rememberCoroutineScope()
        val sheetState = BottomSheets.rememberSheetState()
        // rememberSaveable keeps the visibility flag across recomposition and saved-state
        // restoration, so an already-resolved result is not lost.
        val showSheet = rememberSaveable { mutableStateOf(false) }

        val map = source.translations()
        val color = ColorPalettes.local.current.surface

        // Keyed on Unit, so the effect starts once when render enters composition and is not
        // relaunched on recomposition.
        LaunchedEffect(Unit) {
            showSheet.value = state.awaitTranslations(controller)
        }

        if (showSheet.value && map.isNotEmpty()) {
            // Within onDismissRequest, hide() suspends and so runs in the remembered scope, while
            // state.reset() is called right away without waiting for hiding to finish.
            BottomSheets.ModalSheet(
                onDismissRequest = {
                    scope.launch { sheetState.hide() }
                    state.reset()
                },
                modifier = modifier,
                sheetState = sheetState,
            ) {
                TranslationsList(map, color)
            }
        }
    }
}
