/*
 * Task that pauses the given agent when run.
 */
package app.flurry;

class SessionPauseTask extends AgentTask {
    final Agent agent;

    SessionPauseTask(Agent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
        this.agent.pause();
    }
}
