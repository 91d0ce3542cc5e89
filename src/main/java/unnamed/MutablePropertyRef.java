/*
 * Abstract property reference that passes all five constructor arguments straight to PropertyRef
 * and adds the MutableProperty interface.
 */
package unnamed;

public abstract class MutablePropertyRef extends PropertyRef implements MutableProperty {
    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
