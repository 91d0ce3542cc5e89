/*
 * Two column sections. LabeledContent shows a clickable header that toggles an animated body, with
 * an optional divider. IconLabel stacks a section title, a fixed gap and its content.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LabeledContent(
    label: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    Column(modifier) {
        // "checked" is only the initial expansion state
        var expanded by remember { mutableStateOf(checked) }
        // The click flips the remembered state, which recomposes the header and
        // AnimatedVisibility.
        ExpandableHeader(
            label = label,
            expanded = expanded,
            modifier = Modifier.fillMaxWidth(),
            onClick = { expanded = !expanded }
        )
        AnimatedVisibility(visible = expanded) {
            content()
        }
        // enabled never reaches the header; it only decides whether the full-width divider is
        // drawn under the section.
        if (enabled) {
            HorizontalDivider(Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun IconLabel(label: String, modifier: Modifier, size: Float = 16f, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier) {
        SectionTitle(label)
        // size is read as dp, so the default 16f gives a 16.dp gap.
        Spacer(Modifier.height(size.dp))
        content()
    }
}
