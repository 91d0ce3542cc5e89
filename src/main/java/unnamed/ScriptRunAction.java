/*
 * Registers the stored name on a section builder with a single default parameter type and returns
 * Unit2.INSTANCE. The getClass call throws NullPointerException if the builder is null.
 */
package unnamed;

public final class ScriptRunAction implements Transformer2 {

    public final String scriptName;

    public ScriptRunAction(String str) {
        this.scriptName = str;
    }

    @Override
    public final Object apply(Object obj) {
        ScriptConfig.Section.Builder builder = (ScriptConfig.Section.Builder) obj;
        builder.getClass();
        ParameterType[] types = {TypeParameters.DefaultParameter};
        builder.add(this.scriptName, types);
        return Unit2.INSTANCE;
    }
}
