package app.flurry;

/**
 * Holds the current session, started on first use.
 */
public final class SessionManager
{
    private static SessionManager instance;

    private final Agent agent = new Agent();

    private SessionManager()
    {
        new SessionStartTask(agent).run();
        new SessionUpdateTask(agent).run();
    }

    public static synchronized SessionManager getInstance()
    {
        if (instance == null)
        {
            instance = new SessionManager();
        }
        return instance;
    }

    public Agent getAgent()
    {
        return agent;
    }

    /**
     * Finishes the session on the calling thread, so that its report is stored before the process
     * dies.
     */
    public void handleCrash()
    {
        new SessionFinishTask(agent).run();
    }
}
