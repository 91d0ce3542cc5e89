package unnamed

/**
 * Save search content.
 *
 * @property bannerText The banner text to display.
 * @property bannerIcon The banner icon.
 * @property icon The icon.
 * @property title The title.
 * @property subtitle The subtitle.
 * @property primaryLabel The primary button label.
 * @property iconTint The icon tint color.
 * @property primaryButtonColor The primary button's color.
 * @property onPrimaryClick The action to be executed when the primary button is clicked.
 * @property secondaryLabel The secondary button label.
 * @property onSecondaryClick The action to be executed when the secondary button is clicked.
 * @property onCancel The action to be executed on cancel.
 * @property dismissOnPrimaryClick `true` to dismiss when the primary button is clicked, otherwise `false`.
 */
data class SaveSearchContent(
    val bannerText: CharSequence? = null,
    val bannerIcon: Int? = null,
    val icon: Int?,
    val title: String,
    val subtitle: String,
    val primaryLabel: String,
    val iconTint: Int? = null,
    val primaryButtonColor: Int? = null,
    val onPrimaryClick: () -> Unit = {},
    val secondaryLabel: CharSequence? = null,
    val onSecondaryClick: () -> Unit = {},
    val onCancel: () -> Unit = {},
    val dismissOnPrimaryClick: Boolean = true
)
