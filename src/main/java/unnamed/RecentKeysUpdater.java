/*
 * Preference-edit transformer that makes key the current key, adds it to the recentKeys string
 * set, and keeps a count under COUNT_KEY. If key is already current, it acts only when
 * RecentKeysStore.findKey returns a result whose field a differs from dataKey; it then removes
 * that entry and adds key to the set again. For a new key, once the count would reach 30, it first
 * evicts the smallest string found in any set-valued preference and lowers the count. It then adds
 * key, raises the count and makes key current.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RecentKeysUpdater implements Transformer2 {

  public final String key;
  public final String dataKey;
  public final mac.a recentKeys;

  public RecentKeysUpdater(RecentKeysStore store, String str, String str2, mac.a aVar2) {
    key = str;
    dataKey = str2;
    recentKeys = aVar2;
  }

  @Override
  public final Object transform(Object obj) {
    ska mutablePreferences = (ska) obj;
    Long l = 0L;
    mac.a<Long> aVar = RecentKeysStore.COUNT_KEY;
    mac.a<String> currentKey = RecentKeysStore.CURRENT_KEY;
    String str4 = "";
    String str = (String) PreferenceReads.getOrDefault(mutablePreferences, currentKey, "");
    String str2 = key;
    if (str.equals(str2)) {
      mac.a g = RecentKeysStore.findKey(mutablePreferences, str2);
      if (g != null && !((String) g.a).equals(dataKey)) {
        RecentKeysStore.removeKey(mutablePreferences, str2);
        HashSet hashSet =
            new HashSet((Collection) PreferenceReads.getOrDefault(mutablePreferences, recentKeys, new HashSet()));
        hashSet.add(str2);
        mutablePreferences.f(recentKeys, hashSet);
      }
    } else {
      long longValue = (Long) PreferenceReads.getOrDefault(mutablePreferences, aVar, l);
      // Eviction triggers only when the count plus one is exactly 30, as with a stored count of
      // 29; a count already above 29 skips it.
      if (longValue + 1 == 30) {
        // drop the smallest stored value to make room for the new key
        longValue = (Long) PreferenceReads.getOrDefault(mutablePreferences, aVar, l);
        Set set = new HashSet();
        Iterator it = mutablePreferences.a().entrySet().iterator();
        String str3 = null;
        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry) it.next();
          if (entry.getValue() instanceof Set) {
            Object value = entry.getValue();
            Set set2 = (Set) value;
            Iterator it2 = set2.iterator();
            while (it2.hasNext()) {
              String str5 = (String) it2.next();
              // Keeps the smallest string by compareTo across all sets, with the preference name
              // and set that held it; the strict comparison means ties keep the first one found.
              if (str3 == null || str3.compareTo(str5) > 0) {
                str4 = (String) ((mac.a) entry.getKey()).a;
                set = set2;
                str3 = str5;
              }
            }
          }
        }
        // The set is copied before the removal, and the copy is written back under the same name.
        HashSet hashSet2 = new HashSet(set);
        hashSet2.remove(str3);
        str4.getClass();
        mutablePreferences.f(new mac.a(str4), hashSet2);
        longValue--;
        mutablePreferences.f(aVar, Long.valueOf(longValue));
      }
      HashSet hashSet3 =
          new HashSet((Collection) PreferenceReads.getOrDefault(mutablePreferences, recentKeys, new HashSet()));
      hashSet3.add(str2);
      mutablePreferences.f(recentKeys, hashSet3);
      // Writes the possibly lowered count plus one, so at the limit the count goes from 29 to 28
      // and back to 29.
      mutablePreferences.f(aVar, Long.valueOf(longValue + 1));
      mutablePreferences.f(currentKey, str2);
    }
    return null;
  }
}
