/*
 * Task that ends the agent's session through Agent.finishSession when run.
 */
package app.flurry;

class SessionFinishTask extends AgentTask {
    final Agent agent;

    SessionFinishTask(Agent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
        Agent.finishSession(this.agent);
    }
}
