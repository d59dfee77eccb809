/*
 * Robolectric tests for MsgGateUpload, which reports the arrival of push messages of one type to
 * the push host. Each test starts StandInServer through TestSupport and sets the push.token
 * property. It then feeds pushes in through TestSupport.push and waits for the server's recorded
 * reports, because those arrive on another thread.
 */
package com.didi.sdk.foundation.push.didi.api;

import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.protobuf.PushMsg;
import com.didi.sdk.push.PushKey;
import com.peltelin.driver.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MsgGateUploadTest {
    /**
     * The only message type whose pushes are reported.
     */
    private static final int TYPE = MsgType.kMsgTypeAppPushMessageReq.getValue();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        System.setProperty("push.token", "token-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A serialized PushMsg with the given p_id; passing null leaves the id unset.
     */
    private static byte[] pushMsg(Long pid) {
        return new PushMsg.Builder().p_id(pid).build().toByteArray();
    }

    @Test
    public void arrivalOfAPushIsReportedToThePushHost() throws Exception {
        TestSupport.push(TYPE, pushMsg(123456789L));

        TestSupport.await(() -> server.reports().size() == 1);
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("p_id", "123456789");
        // Each report carries the push id, state 3 and the token taken from the push.token
        // property.
        expected.put("state", "3");
        expected.put("token", "token-1");
        assertEquals(expected, server.reports().get(0));
    }

    @Test
    public void pushesWithoutAnIdOfAnotherTypeOrUnreadableAreNotReported() throws Exception {
        // Of these four pushes, only the last one has an id, the expected type and readable bytes.
        TestSupport.push(TYPE, pushMsg(null));
        TestSupport.push(TYPE + 1, pushMsg(5L));
        TestSupport.push(TYPE, new byte[]{(byte) 0xff, (byte) 0xff, 0x01});
        TestSupport.push(TYPE, pushMsg(6L));

        // requests go out in order, so the last one's report comes after any other's
        TestSupport.await(() -> server.reports().size() >= 1);
        // Waits a little longer, so that a report for any earlier push would also have arrived by
        // now.
        Thread.sleep(200);
        assertEquals(1, server.reports().size());
        assertEquals("6", server.reports().get(0).get("p_id"));
    }

    @Test
    public void keyIsThatOfThePushMessageType() {
        // The upload's key must equal the key built from the message type it handles.
        assertEquals(PushKey.Creator.createPushMsgKey(TYPE).generateKey(), new MsgGateUpload().generateKey());
    }
}
