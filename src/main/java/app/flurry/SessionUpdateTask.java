/*
 * Task that copies the current session time from SessionTimer into the agent.
 */
package app.flurry;

class SessionUpdateTask extends AgentTask {
    final Agent agent;

    SessionUpdateTask(Agent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
        this.agent.sessionTime = SessionTimer.getSessionTime();
    }
}
