/*
 * Pairs a two-method zzhcv callback with a static check for a four-field contact form. The check
 * runs every field's validator first, then reads the errors the validators left on the layouts.
 * Only a form with no error moves the model to submitting and sends the tracking events.
 */
package unnamed

import com.google.android.gms.internal.ads.zzclm
import com.google.android.gms.internal.ads.zzhcv
import com.google.android.material.textfield.TextInputLayout

/**
 * Two pieces that the first commit merged into CustomerNavigation.kt, moved here so that the
 * navigation builds: a destroy callback (the error callback ignores failures, and success destroys
 * the delivered object, which must be a `zzclm`), and the contact form's check.
 */
class CustomerNavigationMerged : zzhcv<Any?> {

    override fun zza(e: Throwable?) {
    }

    /**
     * A null or any other type makes the cast throw ClassCastException, so this callback only fits
     * where a zzclm is delivered.
     */
    override fun zzb(o: Any?) {
        (o as zzclm).destroy()
    }

    companion object {

        @JvmStatic
        fun validateContactForm(binding: ContactFormBinding, model: ContactFormModel) {
            val firstLayout: TextInputLayout = binding.firstInputLayout
            val secondLayout: TextInputLayout = binding.secondInputLayout
            val formatLayout: TextInputLayout = binding.formatInputLayout
            val lastLayout: TextInputLayout = binding.lastInputLayout
            // All four validators run before any error is read, so every bad field shows its
            // message at once instead of the check stopping at the first one.
            InputValidation.validate(0, firstLayout)
            InputValidation.validate(0, secondLayout)
            InputValidation.validateFormat(0, formatLayout)
            InputValidation.validate(0, lastLayout)
            // Submit only when every field passed validation.
            if (firstLayout.error == null && secondLayout.error == null && formatLayout.error == null
                && lastLayout.error == null) {
                // Submitting state and the three tracking events happen only when no layout holds
                // an error.
                model.state.update(model.states.submitting)
                val tracker = model.tracker
                tracker.trackSubmit()
                tracker.trackLead()
                tracker.trackContact()
            }
        }

    }
}
