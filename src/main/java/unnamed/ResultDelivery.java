/*
 * Stateless singleton that completes each result holder through Tasks2.complete.
 */
package unnamed;

public final class ResultDelivery extends Delivery {
    public static final ResultDelivery INSTANCE = new ResultDelivery();

    @Override
    public final void deliver(ResultHolder3 resultHolder3) {
        Tasks2.complete(resultHolder3);
    }
}
