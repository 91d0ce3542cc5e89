/*
 * Supplier that picks one of four unrelated actions on its target by an integer type code. The
 * actions are: building an AutomationDao, looking up a dialing prefix for a locale key, clearing a
 * reference holder, or emitting updates for a list controller's current session. The target is
 * cast in each case, so the type code and the target's class must match.
 */
package unnamed;

import com.urbanairship.automation.storage.AutomationDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class PayloadTask implements Supplier {
    public final int type;
    public final Object target;

    public PayloadTask(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                return new AutomationDao((AutomationDatabase_Impl) target);
            case 1:
                String str;
                LocaleKey localeKey = (LocaleKey) target;
                // Extensions are dropped before the lookup, so a key with extensions matches the
                // entry for its language and country alone.
                if (!((List) localeKey.extensions).isEmpty()) {
                    localeKey = new LocaleKey(localeKey.language, localeKey.country, EmptyList.INSTANCE);
                }
                str = (String) CallingCodes.BY_LOCALE.get(localeKey);
                if (str != null) {
                    // A found code gets a plus sign, so 32 becomes +32; a locale with no entry
                    // gives null.
                    return "+".concat(str);
                }
                return null;
            case 2:
                ((ReferenceHolder) target).value = null;
                return Unit.INSTANCE;
            // Every type other than 0, 1 or 2 comes here.
            default:
                ListSession session = ((ListController) target).sessionSource.current();
                // With no current session, nothing is emitted and Unit is still returned.
                if (session != null) {
                    ArrayList items = (ArrayList) session.selection.items;
                    ArrayList<String> list = ListFactory.newStringList();
                    if (items != null) {
                        CollectionUtils.addAll(list, items);
                    }
                    session.updates.emit();
                }
                return Unit.INSTANCE;
        }
    }
}
