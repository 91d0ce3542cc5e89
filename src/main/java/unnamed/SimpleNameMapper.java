/*
 * Maps a Class to its simple name normalized by ExecutorProvider, or to null when
 * ExecutorProvider.isValid rejects that name.
 */
package unnamed;

public final class SimpleNameMapper implements Transformer2 {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    @Override
    public final Object invoke(Object arg) {
        String simpleName = ((Class) arg).getSimpleName();
        String str = ExecutorProvider.isValid(simpleName) ? simpleName : null;
        if (str != null) {
            return ExecutorProvider.normalize(str);
        }
        return null;
    }
}
