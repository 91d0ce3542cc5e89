/*
 * Draws a clickable section header whose down arrow turns to point up when expanded, plus a
 * non-clickable heading label with the same text style. ExpandableSection keeps no open state of
 * its own. The caller passes expanded and flips it in onClick, and the arrow angle animates from
 * that flag. Both composables take colour and type from LocalAppColors and LocalAppTypography.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable fun ExpandableSection(
    label: String, expanded: Boolean,
    onClick: () -> Unit, modifier: Modifier,
) {
    // Moves smoothly toward 180 or 0 whenever expanded changes. The icon skips its rotate modifier
    // once the angle settles at exactly 0.
    val degrees by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
    )
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp)
            .semantics(mergeDescendants = true) {
                // The merged semantics offer one accessibility action that matches the current
                // state: collapse when open and expand when closed. Each action runs onClick and
                // reports success.
                if (expanded) collapse { onClick(); true } else expand { onClick(); true }
            },
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.primaryText(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.body,
        )
        // The arrow turns upside down while the section is expanded.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = if (degrees != 0f) Modifier.rotate(degrees) else Modifier,
            tint = LocalAppColors.current.primaryText(),
        )
    }
}
/**
 * Uses the section label's text settings but marks the text as a heading for accessibility.
 */
@Composable fun PlainLabel(label: String, modifier: Modifier = Modifier) {
    Text(
        text = label,
        modifier = modifier.semantics { heading() },
        color = LocalAppColors.current.primaryText(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocalAppTypography.current.body,
    )
}
