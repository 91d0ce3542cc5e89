/*
 * Builds a one-entry Bundle from a key and a string, and turns an HTTP-style status and body into
 * a JsonValue.
 */
package unnamed;

import android.os.Bundle;

import com.urbanairship.json.JsonValue;

import java.util.LinkedHashMap;

public final class BundleFactory implements ResponseParser {
    public static Bundle createBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    @Override
    public Object parse(int status, LinkedHashMap headers, String body) {
        // Integer division keeps 200 to 299: 204/100 is 2, so the body is parsed; 404/100 is 4, so
        // JsonValue.c_3 is returned. Headers are never read.
        if (status / 100 == 2) {
            return JsonValue.b_4.a(body);
        } else {
            return JsonValue.c_3;
        }
    }
}
