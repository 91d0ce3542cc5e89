/*
 * Adds nothing to IconDelegate; the given layout object is passed to its constructor unchanged.
 */
package unnamed;

public final class TextFieldIndicatorAdapter extends IconDelegate {
    public TextFieldIndicatorAdapter(com.google.android.material.textfield.a layout) {
        super(layout);
    }
}
