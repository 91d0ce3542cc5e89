/*
 * Serializes typed object arrays by collecting decoded elements into an ArrayList builder, then
 * copying them into an array whose component class comes from elementClass. Encoding walks the
 * array with ObjectArrayIterator, and the descriptor wraps the element serializer's descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class ArraySerializer<ElementKlass, Element : ElementKlass>(
    @JvmField val elementClass: TypeDescriptor<ElementKlass>,
    serializer: KSerializer<Element>
) : CollectionSerializerBase<Element, Array<Element>, ArrayList<Element>>(serializer) {
    override val descriptor: SerialDescriptor = ArrayDescriptor(serializer.descriptor)

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun toArray(builder: ArrayList<Element>): Array<Element> {
        // The array is created by reflection from the mapped Java class, so its runtime component
        // type matches elementClass; for example, a builder of three elements gives a new array of
        // length three, which toArray then fills.
        val array = java.lang.reflect.Array.newInstance(ClassMappings.toJavaClass(elementClass), builder.size)
        return (builder as java.util.Collection<Element>).toArray(array as Array<Element>)
    }

    override fun iteratorOf(elements: Array<Element>): Iterator<Element> {
        return ObjectArrayIterator(elements)
    }

    override fun createBuilder(): ArrayList<Element> {
        return ArrayList()
    }

    override fun sizeOfArray(elements: Array<Element>): Int {
        return elements.size
    }

    override fun insertElement(builder: ArrayList<Element>, index: Int, element: Element) {
        builder.add(index, element)
    }

    override fun sizeOfList(builder: ArrayList<Element>): Int {
        return builder.size
    }

    override fun flatten(elements: Array<Element>): ArrayList<Element> {
        throw NullPointerException()
    }
}
