/*
 * Declares an empty class; the Int constructor ignores its argument and delegates to the
 * no-argument constructor.
 */
package unnamed

public class Placeholder4 public constructor() {
    public constructor(ignored: Int) : this()
}
