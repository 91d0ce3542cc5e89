/*
 * One-argument function whose branch is chosen by kind, with payload cast to a different type in
 * each branch. Kind 0 attaches the ScopedNode argument to the SettingsScope payload, asks its
 * owner to update, and returns false. Kind 1 resumes the FullscreenDisplayAdapter's continuation
 * with the DisplayResult. Any other kind returns the ImaAdView payload.
 */
package unnamed;

import android.content.Context;

public final class DispatchingFunction implements Function1 {
   public final int kind;
   public final Object payload;

   /**
    * kind and payload must agree, since a mismatched pair fails with ClassCastException in invoke.
    */
   public DispatchingFunction(Object var1, int var2) {
      this.kind = var2;
      this.payload = var1;
   }

   @Override
   public final Object invoke(Object var1) {
      int var2 = this.kind;
      Object var3 = this.payload;
      switch (var2) {
         case 0: {
            SettingsScope scope = (SettingsScope)var3;
            ScopedNode var5 = (ScopedNode)var1;
            var5.attached = true;
            var5.scopes.add(scope);
            NodeOwners.requireOwner(var5).requestUpdate();
            return Boolean.FALSE;
         }
         case 1: {
            FullscreenDisplayAdapter adapter = (FullscreenDisplayAdapter)var3;
            DisplayResult result = (DisplayResult)var1;
            ContinuationResult var4 = adapter.continuation;
            // With no continuation set, the result is dropped and Unit2 is still returned.
            if (var4 != null) {
               var4.resumeWith(result);
            }

            return Unit2.INSTANCE;
         }
         default: {
            ImaAdView adView = (ImaAdView)var3;
            Context var6 = (Context)var1;
            return adView;
         }
      }
   }
}
