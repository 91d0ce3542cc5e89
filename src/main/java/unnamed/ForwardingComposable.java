/*
 * Captures every argument of a text-field DecorationBox call so the call can be replayed later.
 * When invoked with a Composer, it calls DecorationBox again with the stored slots, flags, state
 * and padding. This is the shape Compose uses for a restart lambda, which lets a composable's
 * group be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ForwardingComposable implements TwoArgFunction {
    public final TwoArgFunction label;
    public final TwoArgFunction placeholder;
    public final ThreeArgFunction innerTextField;
    public final TwoArgFunction leadingIcon;
    public final TwoArgFunction trailingIcon;
    public final TwoArgFunction prefix;
    public final TwoArgFunction suffix;
    public final boolean enabled;
    public final AlignmentState alignmentState;
    public final DecorationBoxDefaults.AnimationState animationState;
    public final Callback3 container;
    public final TwoArgFunction supportingText;
    public final ContentPadding contentPadding;
    /**
     * Change flags from the original call span two ints because thirteen parameters need more flag
     * bits than one int holds.
     */
    public final int changed;
    public final int changed1;

    public ForwardingComposable(TwoArgFunction label, TwoArgFunction placeholder, ThreeArgFunction innerTextField, TwoArgFunction leadingIcon, TwoArgFunction trailingIcon, TwoArgFunction prefix, TwoArgFunction suffix, boolean enabled, AlignmentState alignmentState, DecorationBoxDefaults.AnimationState animationState, Callback3 container, TwoArgFunction supportingText, ContentPadding contentPadding, int changed, int changed1) {
        this.label = label;
        this.placeholder = placeholder;
        this.innerTextField = innerTextField;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.alignmentState = alignmentState;
        this.animationState = animationState;
        this.container = container;
        this.supportingText = supportingText;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; the stored flags take its place.
        Composer composer = (Composer) obj;
        // Bit 0 is set on the first flags word before it is updated, as Compose does to force
        // re-execution instead of skipping; the second word is updated without that bit.
        int changedFlags = BitUtil.updateFlags(this.changed | 1);
        int changedFlags1 = BitUtil.updateFlags(this.changed1);
        TextFieldComposables.DecorationBox(this.label, this.placeholder, this.innerTextField, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.enabled, this.alignmentState, this.animationState, this.container, this.supportingText, this.contentPadding, composer, changedFlags, changedFlags1);
        return Unit2.INSTANCE;
    }
}
