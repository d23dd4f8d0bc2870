/*
 * Callbacks a module implements so it can be initialized, started, stopped and destroyed for an
 * Agent.
 */
package app.flurry;

import android.content.Context;

public interface ModuleLifecycle {
    void init(Agent agent, Context context);

    void start(Agent agent, Context context);

    void destroy(Agent agent);

    void stop(Agent agent, Context context);
}
