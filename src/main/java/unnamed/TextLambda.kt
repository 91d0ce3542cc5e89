/*
 * Lambda that emits its fixed text through TextElements.text when composer.q accepts bit 0 and
 * whether bits 0x11 differ from 16, and otherwise calls composer.C.
 */
package unnamed

class TextLambda(val text: String) :
    Function3<SlotScope, androidx.compose.runtime.a, Int, Unit>{

    override fun invoke(columnScope: SlotScope, composer: androidx.compose.runtime.a, int: Int) {
        if (composer.q(int and 1, (int and 0x11) != 16)) {
            TextElements.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.C()
        }
    }
}
