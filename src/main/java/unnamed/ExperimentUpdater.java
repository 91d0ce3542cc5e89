/*
 * Reports one active experiment to the A/B testing layer when run. It logs a debug message, builds
 * an ExperimentInfo from the payload's id, variant, trigger event, start time, trigger timeout and
 * time to live, checks that analytics is available, validates the full map, and adds the
 * experiment. An AbtException from any of these steps ends the run without being rethrown.
 */
package unnamed;

import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ExperimentUpdater implements Runnable {
    public final ExperimentHelper controller;
    public final ExperimentPayload experiment;

    public ExperimentUpdater(ExperimentHelper abtExp, ExperimentPayload mutableExperimentInfo) {
        this.controller = abtExp;
        this.experiment = mutableExperimentInfo;
    }

    @Override
    public final void run() {
        ExperimentPayload experiment = this.experiment;
        ExperimentHelper controller = this.controller;
        try {
            if (false) {
                throw (AbtException) null;
            }
            "Updating active experiment: ".concat(experiment.toString());
            ClassifiedCustomerHelper.logDebug();
            AbTesting abTesting = controller.abTesting;
            ExperimentInfo info = new ExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getExperimentStartTimeMillis()), experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis());
            abTesting.checkAnalyticsAvailable();
            ExperimentInfo.validate(info.toStringMap());
            ArrayList list = new ArrayList<>();
            HashMap map = info.toStringMap();
            // The trigger event key is dropped only after validation, so the map converted back
            // for addExperiments has no triggerEvent key, while validation still sees it.
            map.remove("triggerEvent");
            list.add(ExperimentInfo.fromMap(map));
            abTesting.addExperiments(list);
        } catch (AbtException e) {
            e.getMessage();
        }
    }
}
