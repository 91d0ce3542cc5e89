package be.pellatix.advertising.banner.nativerenderer

import unnamed.AdClickType
import unnamed.CachedValue
import unnamed.TemplateErrorType
import unnamed.TemplateSource

/**
 * Class responsible for finding the correct native ad template to use.
 * @param source source the template is loaded from.
 */
class NativeTemplateLoader(
    val source: TemplateSource<NativeAdModel>,
    val extras: Map<String, Any>,
) {

    /**
     * Returns the parsed template, or a CachedValue.Failure when the template does not fit the
     * click type.
     */
    fun loadTemplate(
        picon: String,
        adClickType: AdClickType,
    ): Any? {

        val cachedValue = source.load(picon, null, extras)
        val template = cachedValue?.model

        val templateErrorType = when (adClickType) {
            AdClickType.LEADFORM -> when {
                // Template is not parsable/is invalid
                template == null -> TemplateErrorType.MISSING_TEMPLATE
                // template is parsed
                template is NativeAdModel.Leadform -> {
                    // A leadform with no fields cannot be shown, so it counts as a template error.
                    if (template.fields.isNotEmpty()) {
                        null
                    } else {
                        // is invalid
                        TemplateErrorType.TEMPLATE_ERROR
                    }
                }
                // Not the type of template expected
                else -> TemplateErrorType.TEMPLATE_ERROR
            }
            AdClickType.POLITICAL_AD_DISCLAIMER,
            AdClickType.MODAL_CLICK_OUT,
            -> {
                // check if template is not null(not parsable/is invalid)
                if (template == null) TemplateErrorType.MISSING_TEMPLATE else null
            }
            else -> {
                // Other click types accept whatever the source returned, including null.
                null
            }
        }

        // An error type whose value is null does not produce a failure; the template, possibly
        // null, is returned instead.
        return if (templateErrorType?.value != null) {
            CachedValue.Failure(Exception(templateErrorType.value))
        } else {
            template
        }
    }
}
