/*
 * Two operations chosen by kind. Kind 0 sets the stored string as a section scope's return value
 * with Qualifiers.DEFAULT. Any other kind finds the class descriptor's type parameter at the
 * stored node's index and returns that parameter's type.
 */
package unnamed;

import java.util.List;

public final class OperandFunction implements Transformer2 {

    public final int kind;

    public final Object operand;

    public OperandFunction(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public Object apply(Object operand) {
            switch (kind) {
                case 0:
                    {
                        final String str = (String) this.operand;

                        BlockSystemBuilder.Section.Scope scope = (BlockSystemBuilder.Section.Scope) operand;

                        scope.setReturn(str, Qualifiers.DEFAULT);

                        return Unit2.INSTANCE;
                    }
                default:
                    {
                        final LayoutNode node = (LayoutNode) this.operand;
                        ClassifierDescriptor2 clazz = (ClassDescriptor2) operand;

                        List<?> parameters
                            = clazz.getTypeParameters();

                        // The node's index selects the parameter, and an index outside the list
                        // makes List.get throw IndexOutOfBoundsException.
                        LayoutNode child = (LayoutNode) parameters.get(node.getIndex());

                        KType type = child.getType();

                        // Throws NullPointerException if the parameter has no type, so this branch
                        // never returns null.
                        type.getClass();

                        return type;
                    }
            }
    }
}
