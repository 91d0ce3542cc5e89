/*
 * Copies single entries out of a Bundle into the map s.a, each stored under prefix put in front of
 * the bundle key. Each put method reads one key from data and writes at most one map entry.
 * Missing ints, longs and booleans fall back to defaults and are still written, while missing
 * strings and lists write nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class BundleDataMapper implements BundleDataSink {

	public final androidx.work.b.a s;
	public final Bundle data;
	public final String prefix;

	public BundleDataMapper(String prefix, Bundle bundle, androidx.work.b.a s) {
		this.prefix = prefix;
		this.data = bundle;
		this.s = s;
	}

	@Override
	public final void putLong(long defaultValue, String key) {
		String finalKey = prefix.concat(key);
		// The read uses the bare key and only the stored key carries the prefix, so prefix "p."
		// with key "t" reads "t" and writes "p.t".
		Long value = data.getLong(key, defaultValue);
		s.a.put(finalKey, value);
	}

	@Override
	public final void putReconstructFlag() {
		String finalKey = prefix.concat("notification_intent_reconstruct_from_data");
		// Bundle.getBoolean gives false for a missing key, so the flag entry is written even when
		// the bundle lacks it.
		Boolean value = data.getBoolean("notification_intent_reconstruct_from_data");
		s.a.put(finalKey, value);
	}

	@Override
	public final void putDefaultLong(String key) {
		putLong(0L, key);
	}

	@Override
	public final void putIntentDataArray(String key) {
		ArrayList parcelableArrayList = data.getParcelableArrayList(key);
		if (parcelableArrayList == null)
			return;

		String[] value = new String[parcelableArrayList.size()];

		for (int i = 0; i < parcelableArrayList.size(); i++) {
			Intent intent = (Intent) parcelableArrayList.get(i);
			// Null intents and intents without a data URI become empty strings, so the array keeps
			// one slot per list entry.
			String s = intent == null || intent.getData() == null ? "" : intent.getData().toString();
			value[i] = s;
		}
		String innerKey = ThreeStringConcat.concat3(prefix, key, ":intent_data");
		s.a.put(innerKey, value);
	}

	@Override
	public final void putInt(String key) {
		String finalKey = prefix.concat(key);
		// getInt gives 0 for a missing key, so an entry is written either way.
		Integer value = data.getInt(key);
		s.a.put(finalKey, value);
	}

	@Override
	public final ArrayList putStringArrayList(String key) {
		ArrayList arrayList = data.getStringArrayList(key);
		if (arrayList == null) {
			// With no list under the key, this returns a new empty list and writes nothing to the
			// map.
			return new ArrayList();
		}
		String[] value = new String[arrayList.size()];
		for (int i = 0; i < arrayList.size(); i++) {
			String s = (String) arrayList.get(i);
			if (s == null) {
				s = "";
			}

			value[i] = s;
		}
		String n = prefix.concat(key);
		s.a.put(n, value);
		// Returns the bundle's own list with its nulls intact; only the stored array has them
		// replaced by empty strings.
		return arrayList;
	}

	@Override
	public final void putString(String key) {
		String value = data.getString(key);
		if (value == null)
			return;
		String n = prefix.concat(key);
		s.a.put(n, value);
	}

}
