/*
 * Wraps an android.os.LocaleList as a LocaleProvider and hands equality, hashing and text form to
 * the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper implements LocaleProvider {
   public final LocaleList localeList;

   public LocaleListWrapper(android.os.LocaleList localeList) {
      this.localeList = localeList;
   }

   @Override
   public boolean equals(Object other) {
      // The argument is cast to LocaleProvider before comparing, so only lists are compared and
      // any provider with an equal list counts as equal.
      LocaleList otherList = ((LocaleProvider)other).getLocaleList();
      return this.localeList.equals(otherList);
   }

   @Override
   public LocaleList getLocaleList() {
      return this.localeList;
   }

   @Override
   public int hashCode() {
      return this.localeList.hashCode();
   }

   @Override
   public String toString() {
      String text = this.localeList.toString();
      return text;
   }
}
