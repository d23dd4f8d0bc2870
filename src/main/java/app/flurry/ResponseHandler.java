/*
 * Callback that holds the SendReportTask it was created for.
 */
package app.flurry;

class ResponseHandler implements ResponseCallback
{

    ResponseHandler(SendReportTask task)
    {
        owner = task;
    }

    final SendReportTask owner;
}
