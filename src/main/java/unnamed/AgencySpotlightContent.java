/*
 * A two-argument function called with a Compose runtime object and an int of change bits. It
 * renders a header by passing the captured title, subtitle, count and two callbacks to
 * AgencySpotlightHeader.render. Each callback is built from the click holder and the agency, and
 * the value read back through v is reused unless w reports a change or the read returns the empty
 * marker. When q returns false, the render is skipped and C is called instead.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.zenrinia.library.model.advertising.AgencyInTheSpotlight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class AgencySpotlightContent implements Function2 {
    public final AgencyInTheSpotlight $agency;
    public final Integer $count;
    public final ComposeItemHolder $onClick;
    public final String $subtitle;
    public final String $title;

    public AgencySpotlightContent(String title, String subtitle, Integer count, ComposeItemHolder appNavMenuItem, AgencyInTheSpotlight agency) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$count = count;
        this.$onClick = appNavMenuItem;
        this.$agency = agency;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a $this$AppTheme = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // q receives the lowest change bit and whether the low two bits differ from 2; for example
        // changed = 2 gives (0, false), and changed = 3 gives (1, true).
        if ($this$AppTheme.q(changed & 1, (changed & 3) != 2)) {
            Integer num = this.$count;
            // A null count is rendered as 0.
            int i = num != null ? num.intValue() : 0;
            // The non-short-circuit | makes w run on both objects every time, even when the first
            // already reports true.
            boolean hasChanged = $this$AppTheme.w(this.$onClick) | $this$AppTheme.w(this.$agency);
            Object currentValue = $this$AppTheme.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new ActionTask is created and handed to r when either input changed or nothing was
            // stored yet; otherwise the value from v is used as is.
            if (hasChanged || currentValue == empty) {
                Object createdTask = new ActionTask(0, this.$onClick, this.$agency);
                $this$AppTheme.r(createdTask);
                currentValue = createdTask;
            }
            Function0 supplier2 = (Function0) currentValue;
            boolean hasChanged2 = $this$AppTheme.w(this.$onClick) | $this$AppTheme.w(this.$agency);
            Object currentValue2 = $this$AppTheme.v();
            if (hasChanged2 || currentValue2 == empty) {
                Object createdHandler = new ActionHandler(0, this.$onClick, this.$agency);
                $this$AppTheme.r(createdHandler);
                currentValue2 = createdHandler;
            }
            // The header gets the task as a Function0 and the handler as a Transformer2, with null
            // and 0 as the last two arguments.
            AgencySpotlightHeader.render(this.$title, this.$subtitle, i, supplier2, (Transformer2) currentValue2, null, $this$AppTheme, 0);
        } else {
            $this$AppTheme.C();
        }
        return UnitValue.INSTANCE;
    }
}
