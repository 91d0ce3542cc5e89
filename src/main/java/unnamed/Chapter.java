/*
 * Immutable chapter marker holding start and end times in milliseconds, a hidden flag and an
 * optional zzx title. As toString shows, -9223372036854775807 marks a time as unset. equals,
 * hashCode and toString all use the same four fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzajg;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzx;

import java.util.Objects;

public final class Chapter implements zzajg {
   public final long endTimeMs;
   public final boolean hidden;
   public final long startTimeMs;
   public final zzx title;

   public Chapter(long var1, long var3, boolean var5, zzx var6) {
      boolean var7 = true;
      // The order is checked only when both times are set. Start 5000 with end 2000 fails
      // zzguk.zza, while an unset end accepts any start.
      if (var1 != -9223372036854775807L && var3 != -9223372036854775807L && var1 > var3) {
         var7 = false;
      }

      zzguk.zza(var7);
      this.startTimeMs = var1;
      this.endTimeMs = var3;
      this.hidden = var5;
      this.title = var6;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (var1 != null && Chapter.class == var1.getClass()) {
         Chapter var2 = (Chapter)var1;
         if (this.startTimeMs == var2.startTimeMs && this.endTimeMs == var2.endTimeMs && this.hidden == var2.hidden && Objects.equals(this.title, var2.title)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int var1 = Long.hashCode(this.startTimeMs);
      // Standard 31-multiplier hash seeded with 17 (17 × 31 = 527), folding in the end, the hidden
      // flag as 1 or 0, and the title, where a null title adds 0.
      int var2 = (var1 + 527) * 31;
      var1 = Long.hashCode(this.endTimeMs);
      zzx var3 = this.title;
      int var4;
      if (var3 != null) {
         var4 = var3.hashCode();
      } else {
         var4 = 0;
      }

      return ((var2 + var1) * 31 + (this.hidden ? 1 : 0)) * 31 + var4;
   }

   @Override
   public final String toString() {
      long var2 = this.startTimeMs;
      Object var1 = var2 == -9223372036854775807L ? "UNSET" : Long.valueOf(var2);
      long endTime = this.endTimeMs;
      String var4 = var1.toString();
      String hiddenText = "";
      String var5;
      // An unset end time is left out of the text instead of being printed.
      if (endTime == -9223372036854775807L) {
         var5 = "";
      } else {
         // 12 is the length of ", endTimeMs=", so the builder is sized for the digits plus that
         // label.
         int length = String.valueOf(endTime).length();
         var5 = LongStrings.concat(endTime, ", endTimeMs=", new StringBuilder(length + 12));
      }

      zzx var8 = this.title;
      String var9;
      if (var8 == null) {
         var9 = "";
      } else {
         var9 = ", title=".concat(var8.toString());
      }

      if (true == this.hidden) {
         hiddenText = ", hidden";
      }

      // 21 is the length of "Chapter: startTimeMs=", so the final builder is sized to the exact
      // combined length of all parts.
      int var7 = var4.length() + 21;
      var7 += var5.length();
      var7 += hiddenText.length();
      StringBuilder var10 = new StringBuilder(var7 + var9.length());
      StringBuilderUtils.appendAll(var10, "Chapter: startTimeMs=", var4, var5, hiddenText);
      return var10.append(var9).toString();
   }
}
