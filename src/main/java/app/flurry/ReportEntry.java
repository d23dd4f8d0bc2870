package app.flurry;

/**
 * The report that a SendReportTask carries: who sent it, its block id and its category.
 */
class ReportEntry implements ReportResponse
{
    final SenderQueue sender;
    final String reportId;
    final String category;

    ReportEntry(SenderQueue sender, String reportId, String category)
    {
        this.sender = sender;
        this.reportId = reportId;
        this.category = category;
    }
}
