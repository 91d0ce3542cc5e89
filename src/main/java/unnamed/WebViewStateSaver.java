/*
 * Two-argument function whose branch depends on kind. Kind 0 measures the first argument using the
 * second as an Integer. Any other kind snapshots a web page state into a map holding the page
 * title, the last loaded value and a Bundle, each read from its observable state.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import kotlin.Pair;

public final class WebViewStateSaver implements Function22 {
   public final int kind;

   public WebViewStateSaver(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         return ((MeasurableItem)first).measure((Integer)second);
      default:
         Scope scope = (Scope)first;
         WebPageState state = (WebPageState)second;
         Bundle bundle = new Bundle();
         WebView webView = (WebView)((ObservableState)state.webViewState).getValue();
         // Without a WebView the bundle stays empty, but the map still carries all three keys.
         if (webView != null) {
            webView.saveState(bundle);
         }

         String pageTitle = (String)((ObservableState)state.pageTitleState).getValue();
         String lastLoaded = (String)((ObservableState)state.lastLoadedState).getValue();
         return MapUtils.mapOf(new Pair[]{new Pair<>("pagetitle", pageTitle), new Pair<>("lastloaded", lastLoaded), new Pair<>("bundle", bundle)});
      }
   }
}
