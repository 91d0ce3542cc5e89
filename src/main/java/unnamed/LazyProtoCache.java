/*
 * Holds one ProtoMessage that is set on first use with double-checked locking, so the first
 * argument passed to getOrInit is kept and later arguments are ignored.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public class LazyProtoCache {
  public volatile ProtoMessage value = null;
  public volatile Bytes defaultInstance;

  public final ProtoMessage getOrInit(ProtoMessage defaultInstanceLazily) {
    // The volatile fields let this unlocked check see a value stored by another thread. The second
    // check inside the lock stops two threads from both storing one.
    if (value == null) {
      synchronized (this) {
        if (value == null) {
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value = defaultInstanceLazily;
            defaultInstance = Bytes.EMPTY;
          } catch (InvalidProtocolBufferException ipe) {
            value = defaultInstanceLazily;
            defaultInstance = Bytes.EMPTY;
          }
        }
      }
    }
    // Returns the stored value and never the argument, once a value is set.
    return value;
  }

}
