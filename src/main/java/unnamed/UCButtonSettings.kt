/*
 * Turns consent items or explicit button settings into resolved button styles and arranges them
 * into rows. fromConsent and fromSettings each map their input to a ButtonKind and take defaults
 * from the style ConsentButtonSelector picks for that kind. fromConsent applies special background
 * and text-color rules for the accept and deny buttons. fromSettings lets each non-null setting
 * win over the default. buildLayout chooses the row shape from the layout variant, falling back to
 * consent rows when no explicit buttons are given.
 */
package unnamed

import android.graphics.Typeface
import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.ButtonSettings
import com.usercentrics.sdk.ButtonType

/**
 * Holds one button's fully resolved appearance; the color and border fields stay nullable where
 * the sources may give no value.
 */
internal data class UCButtonSettings(
    val label: String,
    val backgroundColor: Int?,
    val cornerRadius: Int,
    val textColor: Int?,
    val textSizeInSp: Float,
    val isAllCaps: Boolean,
    val type: ButtonKind,
    val font: Typeface,
    val borderColor: Int?,
    val borderWidthInDp: Int?,
) {
    companion object {

        /**
         * The label is the consent item's id, and capitalization is always off for consent-built
         * buttons.
         */
        fun fromConsent(consent: ConsentItem, config: ButtonConfig): UCButtonSettings {
            val border = config.border
            val acceptAllBackgroundColor = config.acceptAllBackgroundColor

            val buttonType = when (consent.action) {
                ConsentAction.ACCEPT_ALL -> ButtonKind.ACCEPT_ALL
                ConsentAction.DENY_ALL -> ButtonKind.DENY_ALL
                ConsentAction.SAVE_SETTINGS -> ButtonKind.SAVE
                ConsentAction.MANAGE_SETTINGS -> ButtonKind.MORE
                ConsentAction.OK -> ButtonKind.OK
            }

            val baseStyle = ConsentButtonSelector.resolveConsentButton(buttonType, config)

            // Only accept-all and deny-all buttons take a background color from the config; every
            // other kind falls back to the base style's background.
            val backgroundColor = when (buttonType) {
                ButtonKind.ACCEPT_ALL -> acceptAllBackgroundColor
                ButtonKind.DENY_ALL -> config.denyAllBackgroundColor
                else -> null
            }

            // A deny button with its own background falls back to a contrasting text color
            val textColor = if (buttonType == ButtonKind.DENY_ALL && backgroundColor != null)
                (acceptAllBackgroundColor ?: config.colors.palette.text)
            else baseStyle.textColor

            // Border color and width come from the shared config border, so every button built
            // here shares the same border.
            return UCButtonSettings(
                label = consent.id,
                backgroundColor = backgroundColor ?: baseStyle.backgroundColor,
                cornerRadius = baseStyle.cornerRadius,
                textColor = textColor,
                textSizeInSp = config.styling.textStyle.sizeInSp,
                isAllCaps = false,
                type = buttonType,
                font = config.styling.font,
                borderColor = border?.color,
                borderWidthInDp = border?.width,
            )
        }

        /**
         * Each non-null field in the settings overrides the base style or the shared styling. For
         * example, a null corner radius uses the base style's radius, while a null all-caps flag
         * becomes false.
         */
        fun fromSettings(
            settings: ButtonSettings,
            config: ButtonConfig,
            labels: ButtonLabels,
        ): UCButtonSettings {
            val border = config.border
            val styling = config.styling

            val buttonType = when (settings.type) {
                ButtonType.ACCEPT_ALL -> ButtonKind.ACCEPT_ALL
                ButtonType.DENY_ALL -> ButtonKind.DENY_ALL
                ButtonType.MORE -> ButtonKind.MORE
                ButtonType.SAVE -> ButtonKind.SAVE
            }
            val baseStyle = ConsentButtonSelector.resolveConsentButton(buttonType, config)
            // The label comes from the supplied labels by button type, not from the settings
            // object.
            val label = when (settings.type) {
                ButtonType.ACCEPT_ALL -> labels.acceptAll
                ButtonType.DENY_ALL -> labels.denyAll
                ButtonType.MORE -> labels.more
                ButtonType.SAVE -> labels.save
            }

            return UCButtonSettings(
                label = label,
                backgroundColor = settings.backgroundColor ?: baseStyle.backgroundColor,
                cornerRadius = settings.cornerRadius ?: baseStyle.cornerRadius,
                isAllCaps = settings.isAllCaps ?: false,
                textColor = settings.textColor ?: baseStyle.textColor,
                font = settings.font ?: styling.font,
                textSizeInSp = settings.textSizeInSp ?: styling.textStyle.sizeInSp,
                type = buttonType,
                borderColor = border?.color,
                borderWidthInDp = border?.width,
            )
        }

        /**
         * Returns a list of rows of buttons. A CMP layout or a null layout keeps the consent rows
         * as they are. Column, row and grid layouts use their own buttons when present, and
         * otherwise fall back to the consent items.
         */
        fun buildLayout(
            isCmpLayout: Boolean,
            layout: ButtonLayout?,
            consentRows: List<List<ConsentItem>>,
            config: ButtonConfig,
            labels: ButtonLabels,
        ): List<List<UCButtonSettings>> {
            // Lazy, so the consent rows are mapped only on the paths that return them.
            val legacyLayout by lazy {
                consentRows.map { row -> row.map { fromConsent(it, config) } }
            }

            if (isCmpLayout) return legacyLayout

            return when (layout) {
                is ButtonLayout.Column -> {
                    val buttons = layout.buttons.unwrap()
                    // With consent rows [[A,B],[C]] and no explicit buttons, this flattens to A, B
                    // and C, and each becomes its own row: [[A],[B],[C]].
                    val mapped = when {
                        buttons != null -> buttons.map { fromSettings(it, config, labels) }
                        else -> consentRows.flatten().map { fromConsent(it, config) }
                    }
                    mapped.map { listOf(it) }
                }

                is ButtonLayout.Row -> {
                    val buttons = layout.buttons.unwrap()
                    // Everything goes into one row; the same consent rows would give [[A,B,C]].
                    listOf(
                        when {
                            buttons != null -> buttons.map { fromSettings(it, config, labels) }
                            else -> consentRows.flatten().map { fromConsent(it, config) }
                        }
                    )
                }

                is ButtonLayout.Grid -> {
                    val buttons = layout.buttons.unwrap()
                    when {
                        // A grid keeps its row structure, whether the rows come from the explicit
                        // buttons or from the consent rows.
                        buttons != null -> buttons.map { row -> row.map { fromSettings(it, config, labels) } }
                        else -> consentRows.map { row -> row.map { fromConsent(it, config) } }
                    }
                }

                // A missing layout gives the same result as a CMP layout.
                null -> legacyLayout
            }
        }
    }
}
