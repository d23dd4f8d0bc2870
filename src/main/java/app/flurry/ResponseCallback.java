/*
 * Empty marker type, implemented by the callback that SendReportTask installs.
 */
package app.flurry;

public interface ResponseCallback
{
}
