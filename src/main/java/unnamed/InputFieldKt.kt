package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Renders a single-line form text field whose IME action moves on to the next field.
 *
 * @param state           Holds the current input text of this field.
 * @param enabled         When `false`, the field is rendered in a disabled state.
 * @param label           Text shown with the field and used for its semantics; may be `null`.
 * @param keyboardOptions Capitalization and keyboard type for the on-screen keyboard.
 * @param m               [Modifier2] applied to the field.
 */
@Composable
fun ComposeInputField(
    state: TextFieldState2,
    enabled: Boolean,
    label: String?,
    keyboardOptions: KeyboardSettings,
    m: Modifier2
) {
    // The IME action is always Next, whatever the caller passes in keyboardOptions, so this field
    // is unfit for the last field of a form.
    TextFieldComponents.TextField(
        state,
        ModifierExtensions.semantics(m, false, remember(label) { InputFieldSemantics(label) }),
        enabled,
        null,
        null,
        { TextComponents.Text(label.orEmpty()) },
        label != null,
        KeyboardOptions(
            capitalization = keyboardOptions.capitalization,
            keyboardType = keyboardOptions.type,
            imeAction = ImeAction.Next
        ),
        null,
        null,
        LocalAppShapes.current.textField,
        TextFieldColorsKt.colors(
            LocalAppColors.current.accent,
            LocalAppColors.current.accent,
            LocalAppColors.current.accent,
            LocalAppColors.current.accent
        ),
        null
    )
}

/**
 * Renders a single-line outlined text field for hidden input, with a trailing icon
 * bound to a remembered toggle state that decides whether the text is shown.
 *
 * @param state            Holds the current input text of this field.
 * @param enabled          When `false`, the field is rendered in a disabled state.
 * @param imeAction        IME action of the on-screen keyboard.
 * @param onKeyboardAction Handles the keyboard action.
 * @param label            Text shown with the field and used for its semantics; may be `null`.
 * @param m                [Modifier2] applied to the field.
 */
@Composable
fun ComposeSearchField(
    state: TextFieldState2,
    enabled: Boolean,
    imeAction: ImeAction,
    onKeyboardAction: KeyboardActionCallback,
    label: String?,
    m: Modifier2
) {
    // This state is remembered across recompositions, and the toggle icon flips it; despite its
    // name it decides visibility, not focus.
    val isFocused = remember { mutableStateOf(false) }

    OutlinedTextFieldComponents.TextField(
        state,
        ModifierExtensions.semantics(m, false, remember(label) { SearchFieldSemantics(label) }),
        enabled,
        null,
        null,
        { TextComponents.Text(label.orEmpty()) },
        { IconComponents.Toggle(isFocused) },
        label != null,
        if (!isFocused.value) 1 else 0,
        '\u0000',
        KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Password,
            imeAction = imeAction
        ),
        onKeyboardAction,
        LocalAppShapes.current.textField,
        TextFieldColorsKt.colors(
            LocalAppColors.current.accent,
            LocalAppColors.current.accent,
            LocalAppColors.current.accent,
            LocalAppColors.current.accent
        ),
        null
    )
}
