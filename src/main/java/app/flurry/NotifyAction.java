package app.flurry;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends every stored block that is not already in flight, then performs the task, if any. A block
 * that reads back empty is dropped.
 */
class NotifyAction extends AgentTask
{
    final BaseReportSender sender;
    final Task task;

    NotifyAction(BaseReportSender sender, Task task)
    {
        this.sender = sender;
        this.task = task;
    }

    @Override
    public void execute()
    {
        ReportIndex index = sender.index;
        for (Object category : new ArrayList(index.blocksByKey.keySet()))
        {
            for (Object blockId : new ArrayList((List) index.blocksByKey.get(category)))
            {
                if (sender.pendingKeys.contains(blockId))
                {
                    continue;
                }
                byte[] data = new ReportBlock((String) blockId).read();
                if (data == null)
                {
                    index.removeBlock((String) blockId, (String) category);
                    continue;
                }
                sender.pendingKeys.add(blockId);
                sender.sendData(data, (String) blockId, (String) category);
            }
        }
        if (task != null)
        {
            task.perform();
        }
    }
}
