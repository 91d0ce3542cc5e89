/*
 * Action that appends the stored text to a section builder, tagged with DefaultItemTag.TAG, and
 * returns Unit2.INSTANCE.
 */
package unnamed;

public final class TextStyleAction implements Transformer2 {
    public final String text;

    public TextStyleAction(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        ScriptScope.Section.Builder builder = (ScriptScope.Section.Builder) obj;
        // Fails with a NullPointerException when no builder is passed.
        builder.getClass();
        ItemTag[] tags = {DefaultItemTag.TAG};
        builder.appendTagged(this.text, tags);
        return Unit2.INSTANCE;
    }
}
