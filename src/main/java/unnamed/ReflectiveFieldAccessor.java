/*
 * Field accessor built with the DEFAULT access strategy, whose get and set forward to the dynamic
 * read and write handles provided by BaseAccessor.
 */
package unnamed;

public class ReflectiveFieldAccessor extends BaseAccessor {
    public ReflectiveFieldAccessor(Class target, String name, String descriptor, int access) {
        super(Access.Strategies.DEFAULT, target, name, descriptor, access);
    }

    @Override
    public Object get(Object target) {
        return getReadDynamic().get(target);
    }

    @Override
    public void set(Object target, Object value) {
        getWriteDynamic().set(target, value);
    }
}
