/*
 * Template error kinds, each tied to a fixed lowercase string value.
 */
package unnamed

enum class TemplateErrorType(
    public val value: String,
) {
    MISSING_TEMPLATE("missing_template"),
    TEMPLATE_ERROR("template_error"),
    DANS_NETWORK_ERROR("dans_network_error");
}
