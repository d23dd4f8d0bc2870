/*
 * Empty marker type; SendReportTask casts its stored result to ReportEntry.
 */
package app.flurry;

public interface ReportResponse
{
}
