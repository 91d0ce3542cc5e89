/*
 * Draws a full-width row that acts as one checkbox: the row is selectable with checkbox semantics
 * and holds a small themed checkbox followed by labels.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun ToggleRow(
	checked: Boolean,
	onClick: () -> Unit,
) {
	// Because selectable comes before padding, taps on the padding also count, and both the row
	// and the checkbox call the same onClick.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.selectable(selected = checked, role = Role.Checkbox, onClick = { onClick() })
			.padding(horizontal = 6.dp, vertical = 12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The checkbox's new-state argument is dropped, so callers only learn that a toggle
		// happened and must flip checked themselves.
		ToggleContent(checked, { onClick() })
	}
}

@Composable
fun ToggleContent(
	checked: Boolean,
	onClick: (Boolean) -> Unit,
) {
	// Checked and unchecked colors swap secondary and inverseOnSurface between box and checkmark,
	// while the border stays secondary.
	Checkbox(
		checked = checked,
		onCheckedChange = onClick,
		modifier = Modifier.padding(top = 6.dp).size(8.dp),
		colors = CheckboxDefaults.colors(
			checkedCheckmarkColor = MaterialTheme.colorScheme.inverseOnSurface,
			uncheckedCheckmarkColor = MaterialTheme.colorScheme.secondary,
			checkedBoxColor = MaterialTheme.colorScheme.secondary,
			uncheckedBoxColor = MaterialTheme.colorScheme.inverseOnSurface,
			checkedBorderColor = MaterialTheme.colorScheme.secondary,
			uncheckedBorderColor = MaterialTheme.colorScheme.secondary,
		),
	)
	ToggleLabels.label()
}
