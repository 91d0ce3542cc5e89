/*
 * Unboxes the Integer index and returns the element's measureAt result; a null index throws
 * NullPointerException.
 */
package unnamed;

public final class IndexedGetter implements Function22
{
    @Override
    public final Object invoke(Object obj, Object index) 
    {
        return ((MeasurableElement) obj).measureAt((Integer) index);
    }
}
