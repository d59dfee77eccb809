/*
 * Gives EventBus prebuilt subscriber metadata, so it can find AssistantEventSubscriber's handler
 * methods without scanning by reflection. A static map, filled once when the class loads, links
 * each subscriber class to its info. getSubscriberInfo then answers EventBus lookups from that
 * map.
 */
package com.didi.map.sdk.assistant.fiftyoneydefcllof;

import com.didi.map.sdk.assistant.AssistantEventSubscriber;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class SubscriberIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {


        // The true flag tells EventBus to also check superclass subscriber info.
        // actionExecuteResult receives ResultWrapper events and needRestart receives RestartEvent
        // events, both with EventBus's default thread mode and priority. Renaming either method
        // requires changing its string here.
        register(new SimpleSubscriberInfo(AssistantEventSubscriber.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("actionExecuteResult", ResultWrapper.class),
                new SubscriberMethodInfo("needRestart", RestartEvent.class)
        }));

    }

    private static void register(SubscriberInfo info) {
        // Registering the same class a second time would replace its earlier info.
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // For an unregistered class this returns null, and EventBus then falls back to other
        // indexes or to reflection.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
