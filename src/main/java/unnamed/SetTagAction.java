/*
 * A builder callback that adds the stored tag to a TagFormat.Section.Builder with two style slots,
 * both Styles.DEFAULT, and returns Unit.
 */
package unnamed;

public final class SetTagAction implements Function1 {
    public final String tag;

    public SetTagAction(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object argument) {
        TagFormat.Section.Builder builder = (TagFormat.Section.Builder) argument;
        Style[] styles = new Style[2];
        styles[1] = styles[0] = Styles.DEFAULT;
        builder.addTag(this.tag, styles);
        return Unit.INSTANCE;
    }
}
