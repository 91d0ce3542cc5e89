/*
 * Adds the stored name to a section scope as a parameter twice, each time with its own one-element
 * array holding Qualifiers.DEFAULT, and returns Unit2.INSTANCE.
 */
package unnamed;

public final class ErasedStringSetter implements Transformer2 {

    public final String name;

    public ErasedStringSetter(String name) {
        this.name = name;
    }

    @Override
    public Object apply(Object operand) {
        BlockSystemBuilder.Section.Scope scope = (BlockSystemBuilder.Section.Scope) operand;

        TypeParameter2 parameter = Qualifiers.DEFAULT;

        TypeParameter2[] parameters = new TypeParameter2[1];
        TypeParameter2[] parameters2 = new TypeParameter2[1];

        // Two separate arrays are filled, so each addParameter call gets its own array even though
        // both hold the same qualifier.
        parameters2[0] = parameters[0] = parameter;

        String name = this.name;

        scope.addParameter(name, parameters2);

        scope.addParameter(this.name, parameters);

        return Unit2.INSTANCE;
    }
}
