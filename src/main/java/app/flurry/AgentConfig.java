package app.flurry;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether reports may be sent. A change of enabled is told to every listener.
 */
public final class AgentConfig
{
    private static AgentConfig instance;

    /**
     * HttpTask makes its request only while this is true.
     */
    public volatile boolean enabled = true;
    private final List<SessionListener> listeners = new ArrayList<>();

    public static synchronized AgentConfig getInstance()
    {
        if (instance == null)
        {
            instance = new AgentConfig();
        }
        return instance;
    }

    public synchronized void addListener(SessionListener listener)
    {
        listeners.add(listener);
    }

    public void setEnabled(boolean enabled)
    {
        List<SessionListener> toTell;
        synchronized (this)
        {
            if (this.enabled == enabled)
            {
                return;
            }
            this.enabled = enabled;
            toTell = new ArrayList<>(listeners);
        }
        for (SessionListener listener : toTell)
        {
            listener.onStateChange(enabled);
        }
    }
}
