/*
 * Two-argument callback whose kind code picks the behaviour: kind 0 is a fold step that reports
 * whether any node so far was a MarkerNode, and every other kind only checks that both ValueHolder
 * arguments are non-null and returns Unit.
 */
package unnamed;

public final class BinaryOperator implements Function22 {
    public final int kind;

    public BinaryOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Cache2.Node node = (Cache2.Node) obj2;
                // Once true, the result stays true; e.g. (false, plain node) gives false and
                // (false, MarkerNode) gives true.
                return Boolean.valueOf(booleanValue || node instanceof MarkerNode);
            }
            default: {
                ValueHolder first = (ValueHolder) obj;
                ValueHolder second = (ValueHolder) obj2;
                // Each getClass call throws NullPointerException on a null argument, and nothing
                // else is read.
                first.getClass();
                second.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
