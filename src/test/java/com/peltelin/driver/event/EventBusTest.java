/*
 * Checks that a listener registered on the EventBus singleton receives what
 * ListenerDispatcher.dispatch sends, and that after unregister a second dispatch of the same event
 * no longer reaches it, so exactly one name is heard.
 */
package com.peltelin.driver.event;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class EventBusTest {

    @Test
    public void registeredListenersGetWhatIsDispatched() {
        List<String> heard = new ArrayList<>();
        Listener listener = data -> heard.add(data.name);
        EventData data = new EventData();
        data.name = "online";

        EventBus.getInstance().register(listener);
        ListenerDispatcher.dispatch(data);
        EventBus.getInstance().unregister(listener);
        ListenerDispatcher.dispatch(data);

        assertEquals(java.util.Collections.singletonList("online"), heard);
    }
}
