/*
 * Holds contact data models and the e-mail checks that form bindings attach to a TextInputLayout.
 * Focus changes and text edits both feed a ValidateFormat with a state flag. FieldValidation uses
 * that flag to decide whether an error may be shown: while the field is being edited it only
 * clears errors, and errors appear once the field is left. validateFormat handles the required
 * case and hands a non-empty value to validateInput, which reports through applyMatchResult.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.zenrinia.immoweb.R

// Written from the calls of ClassifiedBindings and ContactUtils: the pieces the tree holds nowhere.

/** A picked video's thumbnail on YouTube's image host. */
class YoutubeThumbnail(val url: String)

/** A contact's name and photo (the agent's when personified). */
data class TrackedNumber(val name: String?, val logoUri: String?)

/** A phone number with the time its owner prefers to be called. */
data class ContactTiming(val number: String, val preference: CallTimingPreference?)

/** A customer's contact: who, the e-mail address, the landline and the mobile. */
data class TrackedNumbers(
    val trackedNumber: TrackedNumber?,
    val email: String?,
    val landline: ContactTiming?,
    val mobile: ContactTiming?
)

/**
 * One field check of [ClassifiedBindings.bindValidation]. [state] is 1 while the field is being
 * edited (focused or typed in), when a missing or wrong value is not yet reported, 0 once it is left.
 */
fun interface ValidateFormat {
    fun validate(state: Int)
}

/** Runs the check when the field gains (1) or loses (0) the focus. */
class ValidationFocusListener(private val check: ValidateFormat) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) = check.validate(if (hasFocus) 1 else 0)
}

/** Runs the check after each change of the text, as an edit in progress (1). */
class ValidationTextWatcher(private val check: ValidateFormat) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Every edit passes state 1, so typing can clear an error but never raise one; a wrong address
     * is flagged only when focus leaves the field.
     */
    override fun afterTextChanged(s: Editable?) = check.validate(1)
}

object FieldValidation {
    /** A required e-mail address: empty gives the required error, else its format is checked. */
    fun validateFormat(state: Int, layout: TextInputLayout) {
        val text = layout.editText?.text?.toString().orEmpty()
        if (text.isEmpty()) {
            // Example: an empty required field shows nothing while focused and the required error
            // on losing focus; while the user types into an empty field, an error already shown
            // stays.
            if (state != 1) layout.error = layout.context.getString(R.string.this_field_cannot_be_empty)
        } else {
            validateInput(state, layout)
        }
    }

    /** An optional e-mail address: checked only when given. */
    fun validateInput(state: Int, layout: TextInputLayout) {
        val text = layout.editText?.text?.toString().orEmpty()
        if (text.isEmpty()) {
            // An empty optional field clears any error whatever the state.
            layout.error = null
            return
        }
        val matches = Patterns.EMAIL_ADDRESS.matcher(text).matches()
        // StringResourceIds.invalid supplies the format message, shown for an input such as
        // "name@" once the field is left.
        applyMatchResult(layout, matches, state, layout.context.getString(StringResourceIds.invalid))
    }

    /** A matching value clears the error; a wrong one shows [errorMessage] once the field is left. */
    fun applyMatchResult(layout: TextInputLayout, matches: Boolean, state: Int, errorMessage: String) {
        if (matches) {
            layout.error = null
        } else if (state != 1) {
            layout.error = errorMessage
        }
    }
}
