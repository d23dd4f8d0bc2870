/*
 * Task that stores the IMEI hash from DeviceIdHelper on the agent when run.
 */
package app.flurry;

class SessionEndTask extends AgentTask {
    final Agent agent;

    SessionEndTask(Agent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
        this.agent.imeiHash = DeviceIdHelper.getImeiHash();
    }
}
