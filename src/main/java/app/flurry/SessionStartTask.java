/*
 * Task that records the current ClockHelper time as the agent's start time.
 */
package app.flurry;

class SessionStartTask extends AgentTask {
    final Agent agent;

    SessionStartTask(Agent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
        this.agent.startTime = ClockHelper.now();
    }
}
