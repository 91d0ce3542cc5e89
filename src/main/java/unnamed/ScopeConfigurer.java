/*
 * Transformer that, in the given ScriptScope, registers primaryName under
 * DefaultItemTag.primaryTag and secondaryName as a group under the secondary and tertiary tags,
 * returning Unit2.INSTANCE.
 */
package unnamed;

public final class ScopeConfigurer implements Transformer2 {
    
    public final String primaryName;
    public final String secondaryName;

    public ScopeConfigurer(String primaryName, String secondaryName){
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }

    @Override
    public final Object transform(Object o) {
        ((ScriptScope) o).register(primaryName, DefaultItemTag.primaryTag);
        ((ScriptScope) o).registerGroup(secondaryName, DefaultItemTag.secondaryTag, DefaultItemTag.tertiaryTag);
        return Unit2.INSTANCE;
    }
}
