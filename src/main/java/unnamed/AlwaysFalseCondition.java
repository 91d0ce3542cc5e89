/*
 * A Condition2 whose check returns false on every call.
 */
package unnamed;

public final class AlwaysFalseCondition implements Condition2 {
    @Override
    public boolean check() { return false; }
}
