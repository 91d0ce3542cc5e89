/*
 * Builds a page from a title, optional subtitle, optional action label and optional icon, laid out
 * according to `config`. renderPage stacks its layers in a Box: a banner in Preview mode, a
 * loading indicator while `enabled`, then one content slot. Preview uses renderPinnedCard anchored
 * at the bottom, and FullScreen uses renderHeader centered. Both slots draw their optional rows
 * with IconTextRow and take colors and text styles from LocalAppColors and LocalAppTypography.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun renderPage(
    config: ImageConfig,
    iconUrl: String?,
    title: String,
    subtitle: String?,
    actionLabel: String?,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Box children draw in order, so the content slot lies above the loading indicator, which lies
    // above the banner.
    Box(modifier = modifier) {
        // Banner image, shown only in preview mode
        if (config == ImageConfig.Preview && iconUrl != null) {
            // In Preview the icon appears only here, at height 64, since renderPinnedCard takes no
            // icon. In FullScreen it goes to renderHeader instead, so it is drawn at most once.
            BannerWithLabel(
                bannerUrl = iconUrl,
                bannerHeight = 64f,
                modifier = Modifier.align(Alignment.Center),
                labelSize = 16f,
            )
        }

        // Loading overlay
        if (enabled) {
            // The indicator depends only on `enabled`, not on `config`.
            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
        }

        // Content slots
        when (config) {
            // Fills the width with 8 dp padding at the bottom center, over the banner.
            ImageConfig.Preview -> renderPinnedCard(
                title = title,
                subtitle = subtitle,
                label = actionLabel,
                modifier = Modifier.fillMaxWidth(1f).padding(8.dp).align(Alignment.BottomCenter),
            )

            ImageConfig.FullScreen -> renderHeader(
                iconUrl = iconUrl,
                title = title,
                subtitle = subtitle,
                label = actionLabel,
                modifier = Modifier.padding(8.dp).align(Alignment.Center),
            )
        }
    }
}

@Composable
fun renderHeader(
    iconUrl: String?,
    title: String,
    subtitle: String?,
    label: String?,
    modifier: Modifier,
) {
    // Every child is centered horizontally, matching the centered text alignment.
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier) {
        if (iconUrl != null) {
            // At height 128 this banner is twice the Preview banner.
            BannerWithLabel(
                bannerUrl = iconUrl,
                bannerHeight = 128f,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        // Unlike the pinned card, the title here has no line limit.
        Text(
            text = title,
            color = LocalAppColors.current.textColor(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline,
        )

        if (subtitle != null) {
            Text(
                text = subtitle,
                color = LocalAppColors.current.textColor(),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
        }

        if (label != null) {
            // The gap is added only with the label row, so a null label leaves no empty space.
            Spacer(modifier = Modifier.height(8.dp))
            IconTextRow(label = label, iconName = painterResource(DrawableIds.ic_home_filled))
        }
    }
}

@Composable
fun renderPinnedCard(
    title: String,
    subtitle: String?,
    label: String?,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The title is capped at two lines and ends in an ellipsis when longer.
        Text(
            text = title,
            color = LocalAppColors.current.textColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.title,
        )

        if (subtitle != null) {
            // The subtitle row uses the pin icon and is preceded by 6 dp of space only when
            // present.
            Spacer(modifier = Modifier.height(6.dp))
            IconTextRow(label = subtitle, iconName = painterResource(DrawableIds.ic_standard_pin))
        }

        if (label != null) {
            // The label row uses the same home icon as in renderHeader, with 2 dp of space before
            // it.
            Spacer(modifier = Modifier.height(2.dp))
            IconTextRow(label = label, iconName = painterResource(DrawableIds.ic_home_filled))
        }
    }
}
