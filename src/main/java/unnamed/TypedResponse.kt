/*
 * Describes a response element that carries its type and a success flag.
 */
package unnamed

public interface TypedResponse : ResponseElement {
    public val type: ResponseType

    public val isSuccess: Boolean
}
