/*
 * Runs one of three actions picked by the index fixed at construction. Index 0 wraps the target
 * holder in a new LazyHolderEntry, and index 1 returns the owner's software keyboard controller.
 * Any other index returns a copy of the checkbox state whose entries map the config key to false.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionDispatcher2 implements Function1 {

  public final int $idx;
  public final Object target;

  public ActionDispatcher2(Object target, int idx) {
    super();
    this.$idx = idx;
    this.target = target;
  }

  @Override
  public final Object invoke(Object input) {
    int idx = this.$idx;
    Object target = this.target;
    switch (idx) {
      case 0: {
        LazyHolder holder = (LazyHolder) target;
        ScopeData scope = (ScopeData) input;
        return new LazyHolderEntry(holder);
      }
      case 1: {
        NodeOwner owner = (NodeOwner) target;
        LocalScope localScope = (LocalScope) input;
        return owner.getSoftwareKeyboardController();
      }
    }

    TransformConfig config = (TransformConfig) target;
    CheckboxState.State state = (CheckboxState.State) input;
    // The getClass calls act as null checks, so a null state or entries map throws
    // NullPointerException.
    state.getClass();
    Map entries = state.entries;
    String key = config.key;
    Object value = Boolean.FALSE;
    entries.getClass();
    // An empty map becomes an immutable one-entry map. Otherwise a LinkedHashMap copy keeps the
    // original order, put overwrites any existing value for the key, and the old state's map is
    // left unchanged.
    if (entries.isEmpty()) {
      Map single = Collections.singletonMap(key, value);
      single.getClass();
      entries = single;
    } else {
      LinkedHashMap copy = new LinkedHashMap(entries);
      copy.put(key, value);
      entries = (Map) copy;
    }

    // The mask 31 keeps the first five fields from the old state and replaces only the entries.
    return CheckboxState.State.copy(state, null, null, null, null, null, entries, 31);
  }
}
