/*
 * Immutable UI state pairing a list of touchpoints with a call-button flag.
 */
package unnamed

internal data class ClassifiedGalleryUiState(
    val items: ImmutableList<Touchpoint>,
    val showCallButton: Boolean,
)
