/*
 * Adapts a platform AutofillValue to AutofillValueSource, exposing text or toggle only when the
 * value holds that type, otherwise null.
 */
package unnamed

import android.view.autofill.AutofillValue

class AutofillValueWrapper(val value: AutofillValue) : AutofillValueSource {
    override val text: CharSequence?
        get() = if (this.value.isText) {
            this.value.textValue
        } else {
            null
        }
    override val toggle: Boolean?
        get() = if (this.value.isToggle) {
            this.value.toggleValue
        } else {
            null
        }
}
