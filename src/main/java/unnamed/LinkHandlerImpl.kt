/*
 * Renders the owner hub screens in Compose. renderItems shows the hub overview and forwards each
 * chosen destination to the caller. renderItem opens one destination as a closable web page,
 * titled by its flow, whose URL is a remote-config base address plus tracking query parameters.
 * renderText opens a closable web page under the fixed estimate label, putting its string argument
 * in the slot where renderItem puts its URL. Each screen takes its view model from the surrounding
 * ViewModelStoreOwner and builds one from spatialProvider only when none exists yet.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenrinia.immoweb.R

class LinkHandlerImpl(
    @JvmField val spatialProvider: AppLinkService,
) : SlotContentRenderer {

    @Composable
    override fun renderItems(onNavigate: (OwnerHubDestination) -> Unit) {
        // The factory lambda runs only on the first request for this owner; later recompositions
        // reuse the same OwnerHubViewModel.
        val viewModel = viewModel { OwnerHubViewModel(spatialProvider) }
        OwnerHubScreen(
            null,
            viewModel::onOwnerHubPageOpen,
            { destination: OwnerHubDestination -> onNavigate(destination) },
        )
    }

    @Composable
    override fun renderItem(item: OwnerHubDestination, onItemClick: Navigator) {
        val flow = item.flow
        val viewModel = viewModel { OwnerHubResultViewModel(spatialProvider) }
        // Keyless remember picks the label once, when this item enters composition. Publish, Sell
        // and Rent share the publish wording.
        val label: UiText? = remember {
            when (flow) {
                OwnerHubFlow.Publish, OwnerHubFlow.Sell, OwnerHubFlow.Rent ->
                    UiText.FloorAreaFact(R.string.ownerhub_onboardingPublish_action)
                OwnerHubFlow.Manage -> UiText.FloorAreaFact(R.string.ownerhub_onboardingManage_action)
                OwnerHubFlow.Estimate -> UiText.FloorAreaFact(R.string.ownerhub_onboardingEstimate_action)
                OwnerHubFlow.Agencies -> UiText.FloorAreaFact(R.string.ownerhub_onboardingExpert_action)
            }
        }
        // Base URL comes from remote config; tracking values are added as query parameters
        val url = remember {
            val config = viewModel.config
            val baseUrl = when (flow) {
                OwnerHubFlow.Publish -> config.remoteConfig.getString("ownerhub_publish_url")
                OwnerHubFlow.Sell -> config.remoteConfig.getString("ownerhub_sell_url")
                OwnerHubFlow.Rent -> config.remoteConfig.getString("ownerhub_rent_url")
                OwnerHubFlow.Manage -> config.remoteConfig.getString("ownerhub_manage_url")
                OwnerHubFlow.Agencies -> config.remoteConfig.getString("ownerhub_agencies_url")
                OwnerHubFlow.Estimate -> config.remoteConfig.getString("estimate_url")
            }
            // Example: medium "app" and content "card" add m=app, utm_content=card and
            // utm_campaign=owner_hub. A null content adds neither utm parameter, and if both are
            // null no query parameter is added.
            val builder = Uri.parse(baseUrl).buildUpon()
            val tracking = item.tracking
            val medium = tracking.medium
            if (medium != null) {
                builder.appendQueryParameter("m", medium)
            }
            val content = tracking.content
            if (content != null) {
                builder.appendQueryParameter("utm_content", content)
                builder.appendQueryParameter("utm_campaign", "owner_hub")
            }
            builder.build().toString()
        }
        OnPageShown(viewModel::onOwnerHubResultOpen)
        // rememberFormattedText runs only for a non-null label, and a missing title becomes an
        // empty string below.
        val title = if (label == null) null else LocalizedTextFormatter.rememberFormattedText(label)
        WebContentScreen(
            title ?: "",
            url,
            NavigationIcon.Close,
            onItemClick,
            null,
            false,
        )
    }

    @Composable
    override fun renderText(title: String, onItemClick: Navigator) {
        val viewModel = viewModel { OwnerHubViewModel(spatialProvider) }
        OnPageShown { viewModel.onOwnerHubPageOpen() }
        WebContentScreen(
            stringResource(R.string.ownerhub_onboardingEstimate_action),
            title,
            NavigationIcon.Close,
            onItemClick,
            null,
            false,
        )
    }

}
