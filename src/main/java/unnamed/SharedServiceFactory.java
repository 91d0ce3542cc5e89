package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.SubscriptionListAction;

import java.util.Set;

public final class SharedServiceFactory implements Supplier2 {
    public final int kind;

    public SharedServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                Channel2 channel = ChannelUtil.create(ChannelType.DEFAULT);
                // The channel is closed with a null cause before it is returned, so callers
                // receive it already closed.
                ChannelUtil.close(channel, null);
                return channel;
            default:
                Set<String> set = SubscriptionListAction.c_3;
                // The same instance supplies both the handler's target and its config.
                Airship2 airship = Airship.c();
                return new EventFlushHandler(airship, airship.config);
        }
    }
}
