/*
 * Binds the second argument, cast to ItemModel, into the first, cast to ItemBinder, and returns
 * Unit2.
 */
package unnamed;

public final class CallbackInvoker implements Function22 {
    @Override
    public final Object accept(Object obj, Object obj2) {
        ItemModel itemModel = (ItemModel)obj2;
        ((ItemBinder)obj).bind(itemModel);
        return Unit2.INSTANCE;
    }
}
