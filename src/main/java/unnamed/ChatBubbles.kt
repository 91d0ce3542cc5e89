/*
 * Renders a chat message bubble as a Material 3 button whose label, optional attachment icon and
 * progress loader depend on whether the message is the user's own and whether it is pending.
 * ChatMessageBubble unpacks a BubbleContent into MessageBubbleContent. That function derives the
 * accessibility description, shape, padding, colors, border and enabled flag from a BubbleStyle,
 * plus focus and hover state read from the shared interaction source. Inside the button a loader
 * panel, a left icon, the label and a right icon are composed in that order. Each decides whether
 * to draw from flags passed to it by position.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun ChatMessageBubble(
    content: () -> Unit,
    style: BubbleStyle,
    bubble: BubbleContent,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
) {
    // A pure pass-through that forwards every field of bubble unchanged, so all behavior lives in
    // MessageBubbleContent.
    MessageBubbleContent(
        content = content,
        style = style,
        isOwn = bubble.isOwn,
        isPending = bubble.isPending,
        text = bubble.text,
        attachment = bubble.attachment,
        action = bubble.action,
        label = bubble.label,
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun MessageBubbleContent(
    content: () -> Unit,
    style: BubbleStyle,
    isOwn: Boolean,
    isPending: Boolean,
    text: String?,
    attachment: Painter?,
    action: IconPosition,
    label: String,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
) {
    // Null or blank text counts as icon-only: it switches the shape, removes horizontal padding
    // and changes which loader and icon slots draw.
    val hasText = !text.isNullOrBlank()
    val pendingSuffix =
        if (isPending) {
            " ${stringResource(R.string.ds_inProgress_alt)}"
        } else {
            ""
        }
    // The label is used unless it is blank, then the text; trim drops the leading space when both
    // are empty. Example: label "", text "Hi", pending gives "Hi" plus a space and the in-progress
    // string; label "", text null, not pending gives "".
    val contentDescription = "${label.ifBlank { text.orEmpty() }}$pendingSuffix".trim()
    // An icon is placed only when a painter exists, and action picks at most one side.
    val showLeftAttachment = attachment != null && action == IconPosition.LEFT
    val showRightAttachment = attachment != null && action == IconPosition.RIGHT

    // defaultMinSize keeps icon-only bubbles at least style.minSize while text can still grow
    // them, and the semantics block gives the button the combined description.
    val buttonModifier =
        modifier
            .defaultMinSize(minWidth = style.minSize, minHeight = style.minSize)
            .semantics {
                this.contentDescription = contentDescription
            }
    val elevation =
        ButtonDefaults.buttonElevation(
            defaultElevation = elevationDp(style.defaultElevation),
            hoveredElevation = elevationDp(style.hoveredElevation),
            pressedElevation = elevationDp(style.pressedElevation),
            focusedElevation = elevationDp(style.focusedElevation),
            disabledElevation = elevationDp(style.disabledElevation),
        )
    // Only own, non-pending bubbles are clickable, so a pending own bubble stays disabled until
    // the pending state clears.
    val enabled = isOwn && !isPending
    val shape = shapeFor(if (hasText) style.textShape else style.iconOnlyShape)
    val contentPadding =
        if (hasText) {
            PaddingValues(horizontal = spacingDp(style.textHorizontalPadding))
        } else {
            PaddingValues(horizontal = 0.dp)
        }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // Focus is checked before hover, so a bubble that is both focused and hovered uses the focused
    // color.
    val containerColor =
        colorFor(
            when {
                isFocused -> style.focusedContainerColor
                isHovered -> style.hoveredContainerColor
                else -> style.containerColor
            },
        )
    val contentColor = colorFor(style.contentColor)
    // While pending the button is disabled but keeps its regular colors.
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = if (isPending) containerColor else colorFor(style.disabledContainerColor),
            disabledContentColor = if (isPending) contentColor else colorFor(style.disabledContentColor),
        )
    // The border follows ownership rather than the enabled flag, so a pending own bubble keeps the
    // enabled border; a null style color means no border at all.
    val borderColor = if (isOwn) style.enabledBorderColor else style.disabledBorderColor
    val border =
        if (borderColor == null) {
            null
        } else {
            borderStroke(colorFor(borderColor), style.borderWidth)
        }

    Button(
        onClick = content,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        // Here pending receives the left-icon flag, visible receives the no-text flag, and enabled
        // receives the pending flag.
        GeminiPanel(
            pending = showLeftAttachment,
            visible = !hasText,
            enabled = isPending,
            style = style,
        )
        // Draws the left icon only when showLeftAttachment is set and the bubble is not pending.
        ActionRow(
            data = attachment,
            enabled = showLeftAttachment,
            pending = isOwn,
            focused = !hasText,
            visible = isPending,
            style = style,
        )
        LabelText(
            text = text,
            label = contentDescription,
            style = style,
        )
        // Right slot: ownership becomes the tint flag, and the no-text flag goes into
        // ActionIconState.
        ConditionalActionRow(
            data = attachment,
            pending = showRightAttachment,
            focused = isOwn,
            visible = !hasText,
            enabled = isPending,
            style = style,
        )
    }
}

@Composable
internal fun LoadingPlaceholder(
    style: BubbleStyle,
    isOwn: Boolean,
) {
    // Renders no content.
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ActionIconButton(
    data: Painter?,
    enabled: Boolean,
    focused: Boolean,
    style: BubbleStyle,
    modifier: Modifier = Modifier,
) {
    // A null painter renders nothing, so callers can pass the attachment without checking it.
    data ?: return
    // Despite its name, focused only picks the tint: true uses the content color, false the
    // disabled content color.
    val color = if (focused) style.contentColor else style.disabledContentColor
    // A null contentDescription together with invisibleToUser keeps the icon out of accessibility,
    // leaving the button's description as the spoken text.
    Icon(
        painter = data,
        contentDescription = null,
        modifier =
            modifier
                .handleHoverOrFocusState(ActionIconState(enabled, style))
                .semantics { invisibleToUser() },
        tint = colorFor(color),
    )
}

@Composable
private fun RowScope.LabelText(
    text: String?,
    label: String,
    style: BubbleStyle,
) {
    // Only null skips the Text; a blank string still lays out an empty, padded Text.
    if (text != null) {
        Text(
            text = text,
            modifier =
                Modifier
                    .weight(1f, fill = false)
                    .padding(horizontal = spacingDp(style.labelHorizontalPadding))
                    .semantics { contentDescription = label },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            maxLines = Int.MAX_VALUE,
            style = textStyleFor(style.labelTextStyle),
        )
    }
}

@Composable
private fun ActionRow(
    data: Painter?,
    enabled: Boolean,
    pending: Boolean,
    focused: Boolean,
    visible: Boolean,
    style: BubbleStyle,
) {
    // Arguments are swapped on the way in: the no-text flag becomes ActionIconState's input, and
    // ownership becomes the tint choice.
    if (!visible && enabled) {
        ActionIconButton(
            data = data,
            enabled = focused,
            focused = pending,
            style = style,
            modifier = Modifier,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun GeminiLoader(
    style: BubbleStyle,
    modifier: Modifier,
) {
    // Hidden from accessibility because the pending suffix in the button's description covers
    // progress; the test tag lets UI tests find the loader.
    CircularProgressIndicator(
        modifier =
            modifier
                .semantics { invisibleToUser() }
                .testTag("geminiButtonLoader")
                .size(sizeDp(style.loaderSize)),
        strokeWidth = style.loaderStrokeWidth,
        color = colorFor(style.contentColor),
    )
}

@Composable
private fun GeminiPanel(
    pending: Boolean,
    visible: Boolean,
    enabled: Boolean,
    style: BubbleStyle,
) {
    val stateModifier = Modifier.handleHoverOrFocusState(ActionIconState(visible, style))
    // With enabled meaning pending and visible meaning no text: when pending with no text or with
    // a left icon, the loader shows directly. When pending with text and no left icon, it shows
    // through AnimatedVisibility. When not pending with text, AnimatedVisibility animates the
    // loader out. When not pending without text, nothing draws.
    when {
        enabled && (pending || visible) -> {
            GeminiLoader(
                style = style,
                modifier = stateModifier,
            )
        }

        !visible -> {
            AnimatedVisibility(visible = enabled) {
                GeminiLoader(
                    style = style,
                    modifier = stateModifier,
                )
            }
        }
    }
}

@Composable
private fun ConditionalActionRow(
    data: Painter?,
    pending: Boolean,
    focused: Boolean,
    visible: Boolean,
    enabled: Boolean,
    style: BubbleStyle,
) {
    // Hidden only when pending with no text, so with text a right icon stays beside the loader.
    if (pending && (!enabled || !visible)) {
        ActionIconButton(
            data = data,
            enabled = visible,
            focused = focused,
            style = style,
            modifier = Modifier,
        )
    }
}
