package unnamed

/**
 * Provides alignment modifiers for ContentAlignmentProvider.
 */
object ContentAlignment : ContentAlignmentProvider {
    /**
     * Adds an [AlignmentModifier] for [alignment] to [modifier].
     *
     * @param modifier Modifier to extend
     * @param alignment Alignment to apply
     *
     */
    fun alignInside(modifier: Modifier, alignment: AlignmentValue): Modifier =
        modifier.then(AlignmentModifier(alignment, false))

    /**
     * Creates a centered [AlignmentModifier] with its flag set.
     */
    fun defaultAlignment(): Modifier =
        AlignmentModifier(Alignments.Defaults.center, true)
}
