/*
 * Function named "log" that evaluates its arguments with the zzg it is given. It forwards a
 * message, a numeric level and a list of extra values to the logger's c, using the verbose and
 * redacted flags fixed at construction. With one argument, that argument is the message at level
 * 3. With more, the first is a level code and the second the message. The result is always
 * zzao.zzf.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends zzai {
   public final zzt logger;
   public final boolean redacted;
   public final boolean verbose;

   public LogFunction(zzt var1, boolean var2, boolean var3) {
      super("log");
      this.logger = var1;
      this.verbose = var2;
      this.redacted = var3;
   }

   @Override
   public final zzao zza(com.google.android.gms.internal.measurement.zzg var1, List var2) {
      com.google.android.gms.internal.measurement.zzh.zzb("log", 1, var2);
      int var4 = var2.size();
      zzt var8 = this.logger;
      if (var4 == 1) {
         String var11 = var1.zza((zzao)var2.get(0)).zzc();
         List var12 = Collections.EMPTY_LIST;
         var8.c.zza(3, var11, var12, this.verbose, this.redacted);
         return zzao.zzf;
      }

      // Code 2 maps to 4, 3 to 1, 5 to 5 and 6 to 2. For example, a first argument that zzg turns
      // into 6 logs at level 2.
      int var6 = com.google.android.gms.internal.measurement.zzh.zzg(var1.zza((zzao)var2.get(0)).zzd());
      int var7 = 2;
      int var5;
      // Unknown levels fall back to 3
      if (var6 != 2) {
         var5 = 3;
         if (var6 != 3) {
            if (var6 != 5) {
               if (var6 == 6) {
                  var5 = 2;
               }
            } else {
               var5 = 5;
            }
         } else {
            var5 = 1;
         }
      } else {
         var5 = 4;
      }

      String var16 = var1.zza((zzao)var2.get(1)).zzc();
      // With exactly two arguments, an empty list is passed instead of building one.
      if (var2.size() == 2) {
         List var14 = Collections.EMPTY_LIST;
         var8.c.zza(var5, var16, var14, this.verbose, this.redacted);
         return zzao.zzf;
      }

      ArrayList var13 = new ArrayList<>();
      // var7 starts at 2, so at most three extra values are taken. With seven arguments, only
      // indices 2, 3 and 4 are evaluated and the rest are ignored.
      for (; var7 < Math.min(var2.size(), 5); ++var7) {
         var13.add(var1.zza((zzao)var2.get(var7)).zzc());
      }

      boolean var9 = this.redacted;
      var8.c.zza(var5, var16, var13, this.verbose, var9);
      return zzao.zzf;
   }
}
