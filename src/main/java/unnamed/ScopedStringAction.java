/*
 * Function that adds the captured name to the given scope entry with the single option
 * ScopeOptions.DEFAULT, once per call.
 */
package unnamed;

public final class ScopedStringAction implements Function1 {
    public final String name;

    public ScopedStringAction(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        ScriptScope.Builder.Entry entry = (ScriptScope.Builder.Entry) obj;
        Option[] options = {ScopeOptions.DEFAULT};
        entry.add(this.name, options);
        return Unit.INSTANCE;
    }
}
