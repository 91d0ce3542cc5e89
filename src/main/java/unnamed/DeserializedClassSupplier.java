/*
 * Supplies the jl2 found by looking up the id built from proto field f through descriptor.Q0().e.
 * It returns null when bit 4 of proto.c is clear or when the result is not a jl2.
 */
package unnamed;

public final class DeserializedClassSupplier implements uo6 {
    public final pw4 classDescriptor;

    public DeserializedClassSupplier(pw4 classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    @Override // unnamed.uo6
    public final Object a() {
        pw4 descriptor = this.classDescriptor;
        hic proto = descriptor.e;
        if ((proto.c & 4) == 4) {
            ama id = dma.b(descriptor.l.b, proto.f);
            hs2 found = descriptor.Q0().e(id, oya.FROM_DESERIALIZATION);
            if (found instanceof jl2) {
                return (jl2) found;
            }
        }
        return null;
    }
}
