/*
 * Binder base class that also implements IInterface and declares no members.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public class ServiceBinderBase extends Binder implements IInterface {
}
