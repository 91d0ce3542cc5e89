package unnamed

import android.os.Bundle

/** A bundle of a specific type and data. */
public open class TypedBundle constructor(type: String, data: Bundle) :
    ny3(type, data) {

    init {
        // An empty type is logged and rejected with NullPointerException.
        if (type.length <= 0) {
            Logger2.d("type should not be empty");
            throw NullPointerException();
        }
    }
}
