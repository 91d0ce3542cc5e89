/*
 * Lays out a scrollable hub screen of Compose cards, with spacing, colors, shapes and typography
 * taken from design tokens. ItemList draws an empty top bar with a shadow, then renders each
 * HubItem through ItemSection. ItemSection stacks a headline, a clickable ContentCard and a
 * ListCard whose rows go to ItemListContent. One onItemClick callback is passed unchanged down
 * every level, so each card or row reports its HubAction to the screen's caller. The other
 * composables are smaller text, button and illustration pieces that use the same tokens.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

/**
 * The button spec is always built with enabled = true, and the subtitle reaches it only as its
 * content description.
 */
@Composable
fun ItemCard(
  title: String,
  subtitle: String,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // The padding follows the caller's modifier, so it sits inside the caller's size and placement:
  // S16 on both sides, S12 below and none on top.
  SpecButton(
    modifier =
      modifier
        .semantics { testTagsAsResourceId = true }
        .padding(
          start = spacingOf(SpacingToken.S16),
          end = spacingOf(SpacingToken.S16),
          bottom = spacingOf(SpacingToken.S12),
        ),
    spec = ButtonSpec(label = title, enabled = true, contentDescription = subtitle),
    onClick = onClick,
  )
}

/**
 * testTag has no default and comes after modifier, so callers pass it by name; this.testTag is
 * needed because the parameter shadows the semantics property.
 */
@Composable
fun HeadlineText(
  text: String,
  modifier: Modifier = Modifier,
  testTag: String,
) {
  Text(
    text = text,
    modifier = modifier.fillMaxWidth().semantics { this.testTag = testTag },
    color = colorOf(ColorToken.ContentDefaultDefault),
    style = textStyleOf(TypographyToken.Headline22Bold),
  )
}

/**
 * Clip and shape use the same token, so the content and the 1 dp border follow one outline; the
 * rows and their clicks are left to ItemListContent.
 */
@Composable
fun ListCard(
  items: List<Any>,
  modifier: Modifier = Modifier,
  onItemClick: (HubAction) -> Unit,
) {
  Card(
    modifier = modifier.fillMaxWidth().clip(shapeOf(ShapeToken.CornerMedium)),
    shape = shapeOf(ShapeToken.CornerMedium),
    colors = CardDefaults.cardColors(containerColor = colorOf(ColorToken.SurfaceDefaultDefault)),
    border = outlineStroke(color = colorOf(ColorToken.BorderLightDefault), width = 1.dp),
  ) {
    ItemListContent(items = items, onItemClick = onItemClick)
  }
}

@Composable
fun ItemList(
  items: List<HubItem>,
  onItemClick: (HubAction) -> Unit,
) {
  Column {
    TopAppBar(
      title = {},
      modifier = Modifier.shadow(elevationOf(ShadowToken.Shadow200)),
      windowInsets = ZeroWindowInsets,
    )
    // Wider screens get larger side margins.
    val contentPadding =
      when (currentWidthSizeClass()?.value) {
        // For example, size class 2 leaves 192 dp on each side, while null or any unlisted value
        // falls back to the S16 token.
        1 -> PaddingValues(start = 64.dp, end = 64.dp)
        2 -> PaddingValues(start = 192.dp, end = 192.dp)
        else -> PaddingValues(start = spacingOf(SpacingToken.S16), end = spacingOf(SpacingToken.S16))
      }
    Column(
      modifier =
        Modifier.padding(contentPadding).fillMaxSize().verticalScroll(rememberScrollState()),
    ) {
      // One S32 spacer opens the list and another follows each section, so three items give four
      // gaps and an empty list shows only the first.
      Spacer(modifier = Modifier.height(spacingOf(SpacingToken.S32)))
      items.forEach { item ->
        ItemSection(
          item = item,
          onItemClick = onItemClick,
        )
        Spacer(modifier = Modifier.height(spacingOf(SpacingToken.S32)))
      }
    }
  }
}

@Composable
fun ItemSection(
  item: HubItem,
  modifier: Modifier = Modifier,
  onItemClick: (HubAction) -> Unit,
) {
  // spacedBy puts S16 between the headline, content card and list card, with none above or below.
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(spacingOf(SpacingToken.S16)),
  ) {
    HeadlineText(
      text = stringResource(item.titleRes),
      testTag = "OwnerHubItemTitle",
    )
    ContentCard(item.card, onItemClick = onItemClick)
    ListCard(item.rows, onItemClick = onItemClick)
  }
}

@Composable
fun EmptyIllustration(
  illustration: ImageResources,
  modifier: Modifier = Modifier,
) {
  // Ids come from a composition local, so the image follows whichever resolver an ancestor
  // provides.
  val resolver = LocalIllustrationResolver.current
  // A resolved id of 0 means there is no illustration for this key.
  val brandIllustration: Int =
    resolver.drawableFor(illustration).takeIf { it != 0 }
      ?: DrawableResourceIds.illu_no_brand_illustration_fallback

  // A null content description marks the image as decorative for accessibility services.
  Image(
    painter = painterResource(brandIllustration),
    contentDescription = null,
    modifier = modifier.semantics { testTagsAsResourceId = true },
  )
}

@Composable
fun ContentCard(
  card: PrimaryCardState,
  modifier: Modifier = Modifier,
  onItemClick: (HubAction) -> Unit,
) {
  val title = stringResource(card.titleRes)
  // The card state itself is the HubAction passed to the callback.
  val onClick = { onItemClick(card) }

  // Clipping before clickable keeps the press ripple inside the rounded corners, and the title
  // doubles as the card's spoken description.
  Card(
    modifier =
      modifier
        .fillMaxWidth()
        .clip(shapeOf(ShapeToken.CornerMedium))
        .clickable(onClick = onClick)
        .semantics { contentDescription = title },
    shape = shapeOf(ShapeToken.CornerMedium),
    colors = CardDefaults.cardColors(containerColor = colorOf(ColorToken.SurfaceDefaultDefault)),
    border = outlineStroke(color = colorOf(ColorToken.BorderLightDefault), width = 1.dp),
  ) {
    Column {
      TitleText(title)
    }
  }
}

@Composable
fun BodyText(
  text: String,
  modifier: Modifier = Modifier,
) {
  // Padding comes before fillMaxWidth, so the text fills the width left after the S16 start inset,
  // with no end or bottom padding.
  Text(
    text = text,
    modifier =
      modifier
        .semantics { testTagsAsResourceId = true }
        .padding(start = spacingOf(SpacingToken.S16), top = spacingOf(SpacingToken.S8))
        .fillMaxWidth(1f),
    color = colorOf(ColorToken.ContentSubduedDefault),
    style = textStyleOf(TypographyToken.Body14Regular),
  )
}

@Composable
fun TitleText(
  text: String,
  modifier: Modifier = Modifier,
) {
  // Insets S16 on the start, top and end but not the bottom, leaving the gap below to the parent.
  Text(
    text = text,
    modifier =
      modifier
        .semantics { testTagsAsResourceId = true }
        .padding(
          start = spacingOf(SpacingToken.S16),
          top = spacingOf(SpacingToken.S16),
          end = spacingOf(SpacingToken.S16),
        )
        .fillMaxWidth(1f),
    color = colorOf(ColorToken.ContentDefaultDefault),
    style = textStyleOf(TypographyToken.Body16Bold),
  )
}
