/*
 * Registers one attribute and one entry on the ScriptScope.Types.TypeBuilder passed in as the
 * argument, then returns Unit2.INSTANCE; any other argument type fails the cast.
 */
package unnamed;

public final class AttributeAction implements Function1 {
    public final String attributeName;
    public final String entryName;

    public AttributeAction(String str, String str2) {
        this.attributeName = str;
        this.entryName = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        ScriptScope.Types.TypeBuilder builder = (ScriptScope.Types.TypeBuilder) obj;
        // The attribute gets only the primary tag, while the entry below gets secondary first and
        // then primary.
        builder.attribute(this.attributeName, DefaultItemTag.primary);
        builder.entry(this.entryName, DefaultItemTag.secondary, DefaultItemTag.primary);
        ResultUsage usage = ResultUsage.MustUse;
        return Unit2.INSTANCE;
    }
}
