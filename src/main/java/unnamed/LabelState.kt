/*
 * Picks the selected label when the model is selected, otherwise the default one.
 */
package unnamed

public class LabelState(
    public val state: LabelModel
) : () -> Label? {
    override fun invoke(): Label? {
        return if (state.selected) state.config.labels.selectedLabel
        else state.config.labels.defaultLabel
    }

}
