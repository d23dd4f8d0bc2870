package app.flurry;

/**
 * Told when AgentConfig's enabled state changes.
 */
public interface SessionListener
{
    void onStateChange(boolean state);
}
