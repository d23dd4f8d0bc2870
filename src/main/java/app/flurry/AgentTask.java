package app.flurry;

/**
 * A unit of the agent's work. run() calls execute(); a subclass overrides one of the two.
 */
public abstract class AgentTask implements Runnable
{
    @Override
    public void run()
    {
        execute();
    }

    public void execute()
    {
    }
}
