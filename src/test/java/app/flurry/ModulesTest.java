/*
 * Checks that module lifecycle calls run in order and that calls meant for a module that is not
 * loaded add nothing. A ReflectiveModule is built from RecordingModule's class name and driven
 * through init, start, stop and destroy, after which the shared call list must hold exactly those
 * four names. The registry's lifecycle calls and a second ReflectiveModule's init also run, yet
 * they may not add to that list.
 */
package app.flurry;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest
{
    /**
     * A module that ReflectiveModule loads by name; it records the calls it gets.
     */
    public static final class RecordingModule implements ModuleLifecycle
    {
        /**
         * Static, so it is shared by every instance and outlives each test; the test clears it
         * before use.
         */
        static final List<String> calls = new ArrayList<>();

        public static RecordingModule getInstance()
        {
            return new RecordingModule();
        }

        @Override
        public void init(Agent agent, Context context)
        {
            calls.add("init");
        }

        @Override
        public void start(Agent agent, Context context)
        {
            calls.add("start");
        }

        @Override
        public void destroy(Agent agent)
        {
            calls.add("destroy");
        }

        @Override
        public void stop(Agent agent, Context context)
        {
            calls.add("stop");
        }
    }

    @Test
    public void lifecycleCallsReachLoadedModulesAndSkipAbsentOnes() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Agent agent = new Agent();
        // Cleared first, because calls left by an earlier run would break the exact comparison at
        // the end.
        RecordingModule.calls.clear();

        ModuleRegistry registry = ModuleRegistry.getInstance();
        registry.init(agent, context);
        registry.start(agent, context);
        registry.stop(agent, context);
        registry.destroy(agent);

        ReflectiveModule loaded = new ReflectiveModule(RecordingModule.class.getName(), 10);
        loaded.init(agent, context);
        loaded.start(agent, context);
        loaded.stop(agent, context);
        loaded.destroy(agent);
        // Built with 1000 instead of 10; its init must record nothing, which the four-entry list
        // below checks.
        new ReflectiveModule(RecordingModule.class.getName(), 1000).init(agent, context);

        assertEquals(List.of("init", "start", "stop", "destroy"), RecordingModule.calls);
    }
}
