/*
 * Supplies the Usercentrics SectionAlignment matching the configured section position, or null
 * when none is set.
 */
package unnamed

import com.usercentrics.sdk.SectionAlignment

class SectionAlignmentMapper(
    private val source: SectionSource,
) : Supplier2<SectionAlignment?> {

    override fun get(): SectionAlignment? {
        // This when is used as an expression without an else branch, so adding a SectionPosition
        // value requires adding a branch here.
        return when(source.config.model.alignment) {
            SectionPosition.START -> SectionAlignment.START
            SectionPosition.CENTER -> SectionAlignment.CENTER
            SectionPosition.END -> SectionAlignment.END
            null -> null
        }
    }

}
