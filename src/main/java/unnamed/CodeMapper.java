/*
 * Translates a fixed integer code into another integer through a chain of equality checks; six
 * codes have their own result and every other code yields 0.
 */
package unnamed;

public final class CodeMapper {
   public final int code;

   public CodeMapper(int code) {
      this.code = code;
   }

   public final int map() {
      int code = this.code;
      int result;
      // Example: code 42 fails the tests for 2, 5 and 29 and returns 16, while code 7 matches none
      // and returns 0.
      if (code != 2) {
         if (code != 5) {
            if (code != 29) {
               if (code != 42) {
                  if (code != 22) {
                     if (code != 23) {
                        result = 0;
                     } else {
                        result = 15;
                     }
                  } else {
                     result = 1073741824;
                  }
               } else {
                  result = 16;
               }
            } else {
               result = 12;
            }
         } else {
            result = 11;
         }
      } else {
         result = 10;
      }

      return result;
   }
}
