/*
 * Chooses one of two transformations by the mode fixed at construction; the input must have the
 * type that mode expects.
 */
package unnamed;

import com.usercentrics.sdk.errors.UsercentricsError;
import kotlin.Unit;

public final class ResultMapper implements Transformer2 {
   public final int switching_field;

   @Override
   public Object transform(Object input) {
      switch(this.switching_field) {
      // Mode 0 logs the UsercentricsError message through ErrorLogger and returns Unit.
      case 0:
         Throwable exception = (UsercentricsError)input;
         exception.getClass();
         String message = exception.getMessage();
         ErrorLogger.INSTANCE.d(message);
         return Unit.INSTANCE;
      // Every other mode returns the initial load status of the given HomeSectionDataSource.
      default:
         HomeSectionDataSource dataSource = (HomeSectionDataSource)input;
         dataSource.getClass();
         return dataSource.initialLoadStatus;
      }
   }

   public ResultMapper(int switching_field) {
      this.switching_field = switching_field;
   }
}
