package unnamed;

public final class RetryState {
   public final long delayMillis;
   public final boolean active;
   public final int attempts;

   /**
    * Argument order is attempts, delay, active.
    */
   public RetryState(int attempts, long delayMillis, boolean active) {
      this.delayMillis = delayMillis;
      this.active = active;
      this.attempts = attempts;
   }
}
