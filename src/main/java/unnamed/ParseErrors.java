/*
 * Raises an SVGParseException carrying the given message from a method that declares no checked
 * exceptions. It does this by catching the exception and rethrowing it through a generic cast that
 * the compiler does not check.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public final class ParseErrors
{
    public static void throwSVGParseException(String error)
    {
        try {
            throw new SVGParseException(error);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only tells the compiler
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
