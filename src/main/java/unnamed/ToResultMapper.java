/*
 * Turns a Failure into a success value by passing ResultConverter.convert's output to
 * ResultExtensions.asSuccess; INSTANCE is shared.
 */
package unnamed;

public final class ToResultMapper implements Function1 {
    public static final ToResultMapper INSTANCE = new ToResultMapper();

    @Override
    public final Object invoke(Object value) {
        Failure it = (Failure) value;
        return ResultExtensions.asSuccess(ResultConverter.convert(it));
    }
}
