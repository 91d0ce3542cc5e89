/*
 * Abstract SocketAddress base that pins serialVersionUID to 0 instead of a computed id.
 */
package unnamed;

import java.net.SocketAddress;

public abstract class SocketAddressBase extends SocketAddress {
   private static final long serialVersionUID = 0L;
}
