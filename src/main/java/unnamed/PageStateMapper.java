/*
 * Builds a PageState from a map, starting from PageDefaults' initial value and copying the
 * "pagetitle", "lastloaded" and "bundle" entries in. A missing key stores null, and a value of the
 * wrong type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class PageStateMapper implements Transformer2
{
    @Override
    public final Object transform(Object obj)
    {
        ((Map) obj).getClass();
        PageState pageState = new PageState(PageDefaults.defaults.initial);
        String title = (String) ((Map) obj).get("pagetitle");
        ((ObservableState) pageState.title).setValue(title);
        String lastLoaded = (String) ((Map) obj).get("lastloaded");
        ((ObservableState) pageState.lastLoaded).setValue(lastLoaded);
        pageState.bundle = (Bundle) ((Map) obj).get("bundle");
        return pageState;
    }
}
