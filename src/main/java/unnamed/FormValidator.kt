/*
 * Checks every registered field against the current form values, rebuilding the error map on each
 * call. Returns true only when no field produced an error. Fields are visited in insertion order.
 */
package unnamed

import java.util.regex.Pattern

class FormValidator(private val formState: StateHolderViewModel) {
    private val _errors = KeyedMap<String, String>()
    val fields: LinkedHashMap<String, FormField> = LinkedHashMap()

    fun validate(): Boolean {
        // Cleared first so errors from an earlier run cannot make a now-valid form fail.
        _errors.clear()
        for ((elementId, field) in fields) {
            val fieldType = field.fieldType
            val errorMessage = field.message.orEmpty()
            when (fieldType) {
                FieldType.INPUT -> {
                    // A missing or non-string value is treated as "", so a required field with no
                    // entry fails the blank check.
                    val value = (formState.state.values.value as Map<*, *>)[field.stateKey] as? String ?: ""

                    // The required check runs first, and the pattern is tried only when it passes,
                    // so a field records at most one error.
                    if (field.required == true && value.isBlank()) {
                        _errors.put(elementId, errorMessage)
                    } else {
                        field.pattern?.let { pattern ->
                            if (!Pattern.compile(pattern).matcher(value).matches()) {
                                _errors.put(elementId, field.patternMessage.orEmpty())
                            }
                        }
                    }
                }
                FieldType.CHECKBOX -> {
                    // A missing or non-boolean value counts as unchecked.
                    val isChecked = (formState.state.values.value as Map<*, *>)[field.stateKey] as? Boolean ?: false

                    if (field.required == true && !isChecked) {
                        _errors.put(elementId, errorMessage)
                    }
                }
                FieldType.SUBMIT -> {
                    // no action
                }
            }
        }
        return _errors.isEmpty()
    }
}
