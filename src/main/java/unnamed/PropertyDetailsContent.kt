/*
 * Renders a property's overview header and description section in a vertical column. It also
 * defines the immutable state types that feed it, including key facts, agency details and the
 * actions a detail row can carry.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object PropertyDetailsContent {

    @Composable
    fun Content(
        state: State,
        onOpenAgencyWebsite: () -> Unit,
    ) {
        // Sections are separated by a fixed 24 dp gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            ServiceHeader(state.overview, null)

            // The website callback is handed to the description section, the only section here
            // that receives a click handler.
            DescriptionSection(state.description, onOpenAgencyWebsite, null)
        }
    }

    data class State(
        val overview: Overview,
        val description: Description,
        val agency: Agency?
    ) {

        /**
         * An action identifies its target either by website URL or by customer id.
         */
        sealed interface Action {
            data class OpenAgencyWebsite(val url: String) : Action
            data class OpenAgencyPage(val customerId: Int) : Action
        }

        data class Overview(
            val keyFacts: KeyFacts?
        ) {
            data class KeyFacts(
                val availabilityDate: UiText.QuarterPeriod?,
                val numberOfUnits: UiText.KeyFact?,
                val landSurface: UiText.FloorAreaFact?,
                val bedroom: UiText.KeyFact?
            )
        }

        data class Description(
            val title: UiText?,
            val text: UiText?,
            val brochureUrl: String?
        )

        data class Agency(
            val title: UiText.FloorAreaFact,
            val rowDetailItems: ItemList<DetailItem>,
            val cardDetailItems: ItemList<DetailItem>,
        )

        /**
         * Only label and value are required; the icon, the action and its label default to null.
         */
        data class DetailItem(
            val label: UiText.FloorAreaFact,
            val value: UiText.DetailValue,
            val drawableResId: Int? = null,
            val action: Action? = null,
            val actionLabel: UiText.FloorAreaFact? = null
        )
    }
}
