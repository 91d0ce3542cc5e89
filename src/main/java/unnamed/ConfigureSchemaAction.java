/*
 * Configures a schema builder by adding the stored name three times, each with a new one-element
 * parameter array holding EmptyOptions.EMPTY. It then sets the value type to BOOLEAN and returns
 * Unit2.INSTANCE.
 */
package unnamed;

public final class ConfigureSchemaAction implements Transformer2 {
    public final String name;

    public ConfigureSchemaAction(String name) {
        this.name = name;
    }

    @Override
    public final Object transform(Object scopeBuilder) {
        ((ScriptScope.SchemaBuilder)scopeBuilder).getClass();

        String name = this.name;
        // An argument of another type throws ClassCastException here; a null argument already
        // throws NullPointerException at the getClass() call above.
        ScriptScope.SchemaBuilder schemaBuilder = (ScriptScope.SchemaBuilder)scopeBuilder;
        TypeParameter2[] paramsC = new TypeParameter2[1];
        paramsC[0] = EmptyOptions.EMPTY;

        schemaBuilder.addProperty(name, paramsC);

        TypeParameter2[] paramsB = new TypeParameter2[1];
        paramsB[0] = EmptyOptions.EMPTY;

        schemaBuilder.addProperty(name, paramsB);

        TypeParameter2[] paramsA = new TypeParameter2[1];
        paramsA[0] = EmptyOptions.EMPTY;

        schemaBuilder.addProperty(name, paramsA);

        // The type is set only after all three properties have been added.
        schemaBuilder.setType(ValueType.BOOLEAN);
        return Unit2.INSTANCE;
    }
}
