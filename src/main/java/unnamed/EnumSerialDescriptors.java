/*
 * Builds one object-kind serial descriptor per enum entry: each call to get creates a new array of
 * count descriptors, each named by the prefix, a dot and the matching element of the enum
 * descriptor's e array.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

public final class EnumSerialDescriptors implements Supplier2 {

    public final int count;
    public final String prefix;

    public final EnumDescriptor descriptor;

    public EnumSerialDescriptors(int i2, String str, EnumDescriptor enumDescriptor) {
        this.count = i2;
        this.prefix = str;
        this.descriptor = enumDescriptor;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[this.count];
        for (int i2 = 0; i2 < this.count; i2++) {
            // Each descriptor gets no child descriptors; e.g. prefix "Color" with e[0] "RED"
            // yields "Color.RED". A count larger than e's length throws
            // ArrayIndexOutOfBoundsException.
            serialDescriptorArr[i2] = SerialDescriptors.build(new StringBuilder(this.prefix).append('.').append(this.descriptor.e[i2]).toString(), SerialKindRegistry.structure.objectKind, new SerialDescriptor[0]);
        }
        return serialDescriptorArr;
    }
}
