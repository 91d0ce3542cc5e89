package unnamed;

public abstract class PropertyReferenceBase extends CallableReference implements Getter {
    @Override
    public final CallableInfo toKCallable() {
        ReflectionFactory reflectionFactory = ReflectionHelper.reflectionFactory;
        return reflectionFactory.createProperty(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    /**
     * Casts the reflected property to Getter, so this throws ClassCastException when the reflected
     * property is not one.
     */
    @Override
    public final Accessor getGetter() {
        return ((Getter) toKCallable()).getGetter();
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
