/*
 * Describes the owner hub's cards as data and draws them. A card's TrackedAction maps its AdAction
 * to an OwnerHubFlow and carries the event's medium and content into an OwnerHubDestination, which
 * a click hands to onNavigate. OwnerHubScreen lays out a scrolling column with a title and leaves
 * the sections to ScreenContentLambda. OwnerHubContent draws each section's primary card with a
 * Button, and its secondary cards with TextButtons.
 */
@file:JvmName("OwnerHubScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenrinia.immoweb.R

/** One section of the owner hub: a title, its primary card and the secondary cards below it. */
data class OwnerHubSection(
    val title: UiText.FloorAreaFact,
    val primary: PrimaryCardState,
    val secondary: List<SecondaryCardState>,
)

/** A smaller card of a section: title, subtitle and the action it offers. */
data class SecondaryCardState(
    val title: UiText.FloorAreaFact,
    val subtitle: UiText.FloorAreaFact,
    val ctaTitle: UiText.FloorAreaFact,
    val qualification: TrackedAction,
)

/** What a card's action opens, and the tracking values it carries there. */
data class TrackedAction(val action: AdAction, val event: TrackingEvent)

/** A card's tracking: its event name, and the utm_content and medium handed to the page it opens. */
data class TrackingEvent(val name: String, val content: String?, val medium: String?)

/** The owner hub's result pages (LinkHandlerImpl.renderItem gives each its own URL). */
enum class OwnerHubFlow { Publish, Sell, Rent, Manage, Estimate, Agencies }

/** The medium and utm_content a result page is opened with. */
data class OwnerHubTracking(val medium: String?, val content: String?)

/** A result page of the hub, as the hub hands it on. */
data class OwnerHubDestination(val flow: OwnerHubFlow, val tracking: OwnerHubTracking = OwnerHubTracking(null, null))

/** The page a card's action stands for. */
fun TrackedAction.destination(): OwnerHubDestination = OwnerHubDestination(
    when (action) {
        /**
         * The when has no else branch, so a new AdAction fails to compile until it is mapped to a
         * flow; OwnerHubTracking takes medium before content.
         */
        AdAction.Estimate -> OwnerHubFlow.Estimate
        AdAction.CreateAd -> OwnerHubFlow.Publish
        AdAction.CreateAdForSale -> OwnerHubFlow.Sell
        AdAction.CreateAdForRent -> OwnerHubFlow.Rent
        AdAction.ManageClassifieds -> OwnerHubFlow.Manage
        AdAction.FindAgency -> OwnerHubFlow.Agencies
    },
    OwnerHubTracking(event.medium, event.content),
)

/**
 * The owner hub: its title over the content of ScreenContentLambda (kind 0), which reports each
 * resume to [onOpen] and lists the hub's sections; a card's action goes to [onNavigate].
 */
@Composable
fun OwnerHubScreen(modifier: Modifier?, onOpen: () -> Unit, onNavigate: (OwnerHubDestination) -> Unit) {
    // A null modifier falls back to the empty Modifier. The padding is applied after
    // verticalScroll, so it sits inside the scrolling area and scrolls with the content; children
    // are spaced 12dp apart.
    Column((modifier ?: Modifier).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.ownerhub_hub_title), style = MaterialTheme.typography.headlineSmall)
        // The lambda is invoked directly with the current composer and a changed mask of 0, so its
        // content composes inside this Column.
        ScreenContentLambda(0, onOpen, onNavigate).invoke(currentComposer, 0)
    }
}

/** The hub's sections, each with its primary and secondary cards. */
@Composable
fun OwnerHubContent(sections: List<OwnerHubSection>, onNavigate: (OwnerHubDestination) -> Unit) {
    for (section in sections) {
        // A title that formats to null shows as empty text rather than being left out.
        Text(LocalizedTextFormatter.rememberFormattedText(section.title).orEmpty(), style = MaterialTheme.typography.titleMedium)
        val primary = section.primary
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(LocalizedTextFormatter.rememberFormattedText(primary.title).orEmpty(), style = MaterialTheme.typography.titleSmall)
                Text(LocalizedTextFormatter.rememberFormattedText(primary.subtitle).orEmpty())
                // The destination is computed when the button is clicked, not during composition.
                Button({ onNavigate(primary.qualification.destination()) }) {
                    Text(LocalizedTextFormatter.rememberFormattedText(primary.ctaTitle).orEmpty())
                }
            }
        }
        // Secondary cards follow the primary card in list order and use the lighter TextButton.
        for (card in section.secondary) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(LocalizedTextFormatter.rememberFormattedText(card.title).orEmpty(), style = MaterialTheme.typography.titleSmall)
                    Text(LocalizedTextFormatter.rememberFormattedText(card.subtitle).orEmpty())
                    TextButton({ onNavigate(card.qualification.destination()) }) {
                        Text(LocalizedTextFormatter.rememberFormattedText(card.ctaTitle).orEmpty())
                    }
                }
            }
        }
    }
}
