/*
 * Single-method callback; scheduleAction hands one, or null, to NotifyAction.
 */
package app.flurry;

public interface Task
{
    void perform();
}
