/*
 * Builds the text "Schedule <id> part of experiment." from the experiment's id, and does so only
 * when get is called.
 */
package unnamed;

public final class ScheduleMessageSupplier implements Supplier2 {
   public final ScheduleExperiment experiment;

   public ScheduleMessageSupplier(ScheduleExperiment experiment) {
      this.experiment = experiment;
   }

   @Override
   public final Object get() {
      return StringConcat.of("Schedule ", this.experiment.id, " part of experiment.");
   }
}
