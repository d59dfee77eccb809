/*
 * Checks which handler JsHandlerFactory.create picks for a scene name, and what the handlers post
 * to greenrobot's default EventBus. A subscriber to Object collects every posted event into one
 * list. The tests pass a scene, an action, a number and a query-like string to create. They show
 * that the sign handler's reset depends on a va=1 pair in that string, and that the appeal handler
 * answers with the number as arrivalId. ProxyJsHandler is tested alone: its handle returns false,
 * and it hands dispatched messages to a listener that is set later.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.event.SignAgreementEvent;
import com.ralterix.dfbasesdk.webview.JsEmptyResult;
import com.ralterix.dfbasesdk.webview.JsMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JsHandlerFactoryTest {
    private final List<Object> posted = new ArrayList<>();

    /**
     * With greenrobot's default event inheritance, a subscriber to Object receives events of every
     * type.
     */
    @Subscribe
    public void onEvent(Object event) {
        posted.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void eachSceneGetsItsHandler() {
        assertTrue(JsHandlerFactory.create("scene_appeal", "appeal", 1, null) instanceof AppealJsHandler);
        assertTrue(JsHandlerFactory.create("scene_sign_face_agreement", null, 0, "") instanceof SignFaceAgreementHandler);
        // An unknown scene and a null scene both give a NoOpJsHandler, so create returns a handler
        // rather than null for them.
        assertTrue(JsHandlerFactory.create("other", null, 0, null) instanceof NoOpJsHandler);
        assertTrue(JsHandlerFactory.create(null, null, 0, null) instanceof NoOpJsHandler);
    }

    @Test
    public void signFaceAgreementPostsMessageEventAndResultInOrder() throws Exception {
        JsHandler handler = JsHandlerFactory.create("scene_sign_face_agreement", null, 0, "");

        // For its action, the handler returns true and posts three events in order: a JsMessage
        // echoing the action and data, a SignAgreementEvent with agree, and a JsEmptyResult.
        assertTrue(handler.handle("signFaceAgreement", new JSONObject("{\"agree\":1}")));

        assertEquals(3, posted.size());
        JsMessage message = (JsMessage) posted.get(0);
        assertEquals("signFaceAgreement", message.action);
        assertEquals(1, message.data.getInt("agree"));
        assertEquals(1, ((SignAgreementEvent) posted.get(1)).agree);
        assertTrue(posted.get(2) instanceof JsEmptyResult);
        // Another action returns false and posts nothing, so the list stays at 3.
        assertFalse(handler.handle("otherAction", new JSONObject()));
        assertEquals(3, posted.size());
    }

    @Test
    public void resetPostsTheEventOnlyOutsideVa() {
        // With va=1 in the string, reset posts nothing; without it, reset posts one
        // SignAgreementEvent.
        JsHandlerFactory.create("scene_sign_face_agreement", null, 0, "a=1&va=1").reset();
        assertTrue(posted.isEmpty());

        JsHandlerFactory.create("scene_sign_face_agreement", null, 0, "a=1").reset();
        assertEquals(1, posted.size());
        assertTrue(posted.get(0) instanceof SignAgreementEvent);
    }

    @Test
    public void appealHandlerTakesOnlyItsActionAndAnswersWithTheArrivalId() throws Exception {
        JsHandler handler = JsHandlerFactory.create("scene_appeal", "submitAppeal", 77, null);

        // The handler answers only for the action it was created with; any other action gets false
        // and no event.
        assertFalse(handler.handle("otherAction", new JSONObject()));
        assertTrue(posted.isEmpty());
        assertTrue(handler.handle("submitAppeal", new JSONObject()));
        JsMessage message = (JsMessage) posted.get(0);
        assertEquals("submitAppeal", message.action);
        assertEquals(77, message.data.getInt("arrivalId"));
    }

    @Test
    public void proxyAnswersFalseAndHandsDispatchedMessagesToItsListener() {
        ProxyJsHandler proxy = new ProxyJsHandler();
        List<JsMessage> heard = new ArrayList<>();
        JsMessage message = new JsMessage("a");

        // This dispatch comes before a listener is set and is dropped, not queued, so only the
        // second one is heard.
        proxy.dispatch(message);
        proxy.setListener(heard::add);
        proxy.dispatch(message);

        assertFalse(proxy.handle("a", new JSONObject()));
        assertEquals(1, heard.size());
        assertSame(message, heard.get(0));
    }
}
