/*
 * Two-argument function that casts its arguments but uses neither. It returns a
 * ViewState.WithSource that pairs the stored source with a SetFlag action for the stored flag.
 */
package unnamed;

public final class ScopedCollectionFactory implements Function22 {

    public final SourceData source;
    public final boolean flag;

    public ScopedCollectionFactory(SourceData source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateScope scope = (StateScope) obj;
        ViewState factory = (ViewState) obj2;
        ViewState.Action.SetFlag mapper = new ViewState.Action.SetFlag(this.flag);
        return new ViewState.WithSource(this.source, mapper);
    }
}
