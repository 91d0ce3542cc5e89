/*
 * Builds a label of the form agencyId-itemCount-id; for example, agency 7 with 3 items and id 2
 * yields "7-3-2".
 */
package unnamed;

import be.zenrinia.component.agencystory.AgencyStory;
import kotlin.jvm.functions.Function2;

public final class StoryLabelFormatter implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object boxedId, Object story) {
        int id = (Integer) boxedId;
        AgencyStory agencyStory = (AgencyStory) story;
        return agencyStory.getAgencyId() + "-" + agencyStory.getItems().size() + "-" + id;
    }
}
