/*
 * Composable slot that null-checks its two arguments and shows AddPhotoDialog for them, or calls
 * C() instead when q returns false.
 */
package unnamed;

public final class SlotComposable implements ComposableFunction4 {
    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        ImagePickerState pickerState = (ImagePickerState) param1;
        Supplier2 dismiss = (Supplier2) param2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) param3;
        int changed = ((Integer) param4).intValue();
        pickerState.getClass();
        dismiss.getClass();
        // Example: with changed 0, J true and w false, changed becomes 4 and then 20. 20 & 147 is
        // 16, which is not 146, so q gets (0, true), and the dialog receives 20 & 126 = 20.
        if ((changed & 6) == 0) {
            changed |= (composer.J(pickerState) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            changed |= (composer.w(dismiss) ? 32 : 16);
        }
        if (composer.q(changed & 1, (changed & 147) != 146)) {
            MediaUploadDialogs.AddPhotoDialog(pickerState, dismiss, composer, changed & 126);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
