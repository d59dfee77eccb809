/*
 * Robolectric tests for CommandManager, which parses a JSON payload that holds a list of commands
 * under CommandConfig.COMMAND_TAG and runs the CommandModule registered for each commandId. The
 * modules are the nested classes, loaded in order from this test's META-INF/services, and they
 * record their runs in the shared list that @Before empties.
 */
package com.garvidor.didi.gsui.coreservices.command;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommandManagerTest {
    /**
     * Static because the module instances are created from the services file, not by the test.
     */
    static final List<String> runs = Collections.synchronizedList(new ArrayList<>());

    /**
     * Modules registered in this test's META-INF/services, in this order.
     */
    public static class AudioModule implements CommandModule {
        @Override
        public long getCommand() {
            return CommandConfig.AUDIO_REOCRD;
        }

        @Override
        public void onExec(String params) {
            runs.add("audio:" + params);
        }
    }

    /**
     * Throws on every run, to show that one module's failure does not stop the commands that come
     * after it.
     */
    public static class FailingModule implements CommandModule {
        @Override
        public long getCommand() {
            return CommandConfig.CLEAR_DIST;
        }

        @Override
        public void onExec(String params) {
            throw new IllegalStateException("broken module");
        }
    }

    public static class FirstApiModule implements CommandModule {
        @Override
        public long getCommand() {
            return CommandConfig.EXEC_API;
        }

        @Override
        public void onExec(String params) {
            runs.add("first:" + params);
        }
    }

    /**
     * Has the same command id as FirstApiModule and is registered later, so it replaces that
     * module.
     */
    public static class SecondApiModule extends FirstApiModule {
        @Override
        public void onExec(String params) {
            runs.add("second:" + params);
        }
    }

    private static String payload(String commands) {
        // Wraps the given command objects in a JSON array under the command tag.
        return "{\"" + CommandConfig.COMMAND_TAG + "\":[" + commands + "]}";
    }

    @Before
    public void clear() {
        runs.clear();
    }

    @Test
    public void payloadRunsTheRegisteredModuleWithItsParams() {
        // 1000 is the audio module's id; 4242 has no module and is skipped, so only one run is
        // recorded.
        String payload = payload("{\"commandId\":1000,\"params\":\"upload\"},{\"commandId\":4242,\"params\":\"x\"}");

        assertTrue(CommandManager.Companion.hasCommand(payload));
        CommandManager.Companion.getInstance().parseCommand(payload);

        assertEquals(Collections.singletonList("audio:upload"), runs);
    }

    @Test
    public void hasCommandNeedsTheTag() {
        assertFalse(CommandManager.Companion.hasCommand("{\"commands\":[]}"));
        // A payload without the tag has no command, and neither does null.
        assertFalse(CommandManager.Companion.hasCommand(null));
    }

    @Test
    public void failingModuleDoesNotStopTheNextCommand() {
        // 1001 reaches FailingModule, whose exception is caught, so the audio command after it
        // still runs.
        CommandManager.Companion.getInstance().parseCommand(
                payload("{\"commandId\":1001},{\"commandId\":1000,\"params\":\"after\"}"));

        assertEquals(Collections.singletonList("audio:after"), runs);
    }

    @Test
    public void laterModuleForTheSameIdReplacesTheEarlier() {
        CommandManager.Companion.getInstance().parseCommand(payload("{\"commandId\":1002,\"params\":\"p\"}"));

        assertEquals(Arrays.asList("second:p"), runs);
    }
}
