/*
 * Turns a zje into a three-element array: the long a goes through sxd.a as yw2, the long b as g6b,
 * both under the tvd scope. c is kept unchanged, and the array is then passed to ow2.a.
 */
package unnamed;

public final class PairMerger implements kp6 {
    @Override
    public final Object L(Object obj, Object obj2) {
        Object[] values = new Object[3];
        tvd scope = (tvd) obj;
        zje pair = (zje) obj2;
        long first = pair.a;
        values[0] = sxd.a(new yw2(first), sxd.p, scope);
        long second = pair.b;
        values[1] = sxd.a(new g6b(second), sxd.x, scope);
        values[2] = pair.c;
        return ow2.a(values);
    }
}
