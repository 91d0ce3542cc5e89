/*
 * Compose pieces for a settings form. When visible, ConditionalSection shows a title field,
 * notification settings and save or cancel buttons inside a toggle row, and dismissing that row
 * also cancels. The caller holds all the state: each composable only displays the values passed in
 * and reports changes through callbacks. NotificationInfo is a separate row of info text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Save/Overwrite and Cancel buttons
 */
@Composable
fun SaveOverwriteButtons(
    isCreatingNew: Boolean,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // Cancel comes first and gets end padding to keep it apart from the save action, because
        // the row is aligned to the end.
        PrimaryButton(
            stringResource(R.string.cancel),
            onClick = onCancel,
            modifier = Modifier.padding(end = 16.dp),
        )

        // The label depends on isCreatingNew: save when creating a new item, overwrite when
        // editing an existing one.
        TextItem(
            text = if (isCreatingNew) {
                stringResource(R.string.save)
            } else {
                stringResource(R.string.overwrite)
            },
            modifier = Modifier,
            onClick = onSave,
        )
    }
}

/**
 * Conditional section that shows/hides based on a boolean condition
 */
@Composable
fun ConditionalSection(
    title: String,
    notificationLevel: NotificationLevel?,
    emailAlert: EmailAlertFrequency?,
    isCreatingNew: Boolean,
    visible: Boolean,
    onTitleChanged: (String) -> Unit,
    onNotificationChanged: (NotificationLevel) -> Unit,
    onEmailAlertChanged: (EmailAlertFrequency) -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When not visible, nothing is composed, so the fields and buttons leave composition entirely.
    if (visible) {
        // Dismissing the row calls the same onCancel as the cancel button.
        ToggleRow(
            onDismissRequest = onCancel,
        ) {
            Column {
                // The field shows the caller's title and only reports edits; its text changes only
                // when the caller passes a new title.
                OutlinedTextField(
                    value = title,
                    onValueChange = onTitleChanged,
                )
                NotificationSettings(
                    notificationLevel = notificationLevel,
                    emailAlert = emailAlert,
                    onNotificationChanged = onNotificationChanged,
                    onEmailAlertChanged = onEmailAlertChanged,
                )
                SaveOverwriteButtons(
                    isCreatingNew = isCreatingNew,
                    onSave = onSave,
                    onCancel = onCancel,
                )
            }
        }
    }
}

/**
 * Notifications section with a toggle and an email alert row
 */
@Composable
fun NotificationSettings(
    notificationLevel: NotificationLevel?,
    emailAlert: EmailAlertFrequency?,
    onNotificationChanged: (NotificationLevel) -> Unit,
    onEmailAlertChanged: (EmailAlertFrequency) -> Unit,
) {
    // Header for the section. The toggle after it is on for any level except NEVER, including
    // null. Switching it sends ALWAYS when the level is NEVER and sends NEVER in every other case,
    // null included.
    Text(
        text = stringResource(R.string.notifications),
        modifier = Modifier,
        color = MaterialTheme.colorScheme.textPrimary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge,
    )

    // Main notification toggle
    Toggle(
        isOn = notificationLevel != NotificationLevel.NEVER,
        onCheckChanged = {
            onNotificationChanged(
                if (notificationLevel == NotificationLevel.NEVER) NotificationLevel.ALWAYS else NotificationLevel.NEVER,
            )
        },
    )

    // Email alert section
    Divider(
        title = stringResource(R.string.email),
    ) {
        // A null selection is passed to the selector unchanged, and a chosen frequency goes
        // straight to the callback.
        EmailAlertSelector(
            selected = emailAlert,
            onSelected = onEmailAlertChanged,
        )
    }
}

/**
 * Push notification info text
 */
@Composable
fun NotificationInfo(
    modifier: Modifier = Modifier,
) {
    // Lays out the label, a bullet separator and the realtime frequency text in one row.
    Row(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.push_notifications),
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colorScheme.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = " \u2022 ",
            modifier = Modifier.padding(start = 4.dp, end = 4.dp),
            color = MaterialTheme.colorScheme.outline,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = stringResource(R.string.frequency_realtime),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
