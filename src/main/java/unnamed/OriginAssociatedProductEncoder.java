/*
 * Encodes an OriginAssociatedProduct by adding its origin associated product id to the
 * EncoderContext under one shared originAssociatedProductId key.
 */
package unnamed;

public final class OriginAssociatedProductEncoder implements ResultProvider {
  public static final OriginAssociatedProductEncoder instance = new OriginAssociatedProductEncoder();
  public static final xw5 originKey =
      xw5.a("originAssociatedProductId");

  @Override
  public final void encode(Object input, Object output) {
    // Any input other than an OriginAssociatedProduct fails this cast.
    OriginAssociatedProduct originAssociatedProduct = (OriginAssociatedProduct) input;
    EncoderContext encoderContext = (EncoderContext) output;
    encoderContext.add(originKey, originAssociatedProduct.getOriginAssociatedProductId());
  }
}
