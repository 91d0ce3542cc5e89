/*
 * Compose content for a dialog that lists every EmailAlertFrequency as one selectable row, marking
 * the row equal to the selected frequency. Each row's click calls a BoundCallback that passes that
 * row's frequency to onFrequencyChanged. The callback is cached in the composer and rebuilt only
 * when the callback object or the frequency's ordinal is reported changed.
 */
package unnamed;

public final class FrequencyPickerContent implements ComposableFunction3 {
    public final EmailAlertFrequency selectedFrequency;
    public final Transformer2 onFrequencyChanged;

    public FrequencyPickerContent(EmailAlertFrequency selectedFrequency, Transformer2 onFrequencyChanged) {
        this.selectedFrequency = selectedFrequency;
        this.onFrequencyChanged = onFrequencyChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null third argument would throw NullPointerException when unboxed.
        return invoke((DialogContentScope) obj, (androidx.compose.runtime.a) obj2, ((Integer) obj3).intValue());
    }

    public final Object invoke(DialogContentScope scope, androidx.compose.runtime.a composer, int changed) {
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear; for example,
        // changed = 16 gives false and changed = 17 gives true.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            // one selectable row per frequency
            for (EmailAlertFrequency frequency : EmailAlertFrequency.getEntries()) {
                boolean selected = frequency == selectedFrequency;
                Transformer2 onFrequencyChanged = this.onFrequencyChanged;
                // Both checks run every time, because the non-short-circuit | evaluates both
                // sides, and both are needed to keep the composer's recorded inputs in step.
                boolean invalid = composer.J(onFrequencyChanged) | composer.d(frequency.ordinal());
                Object onClick = composer.v();
                if (invalid || onClick == androidx.compose.runtime.a.a_2.a) {
                    onClick = new BoundCallback(1, onFrequencyChanged, frequency);
                    composer.r(onClick);
                }
                Supplier2 clickAction = (Supplier2) onClick;
                int typeString;
                // Each of the four frequencies maps to its own string resource; an entry not
                // listed here falls to default, which raises through NoWhenBranch.
                switch (frequency) {
                    case INSTANT:
                        typeString = ResourceIds.frequency_realtime;
                        break;
                    case THREE_PER_DAY:
                        typeString = ResourceIds.frequency_three_day;
                        break;
                    case DAILY:
                        typeString = ResourceIds.frequency_once_day;
                        break;
                    case NEVER:
                        typeString = ResourceIds.frequency_no_email;
                        break;
                    default:
                        NoWhenBranch.raise();
                        return null;
                }
                // The label is resolved per row from the chosen resource id, and selected is true
                // for exactly the row equal to selectedFrequency.
                OptionRow.show(0, clickAction, null, composer, StringResources.get(composer, typeString), selected);
            }
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
