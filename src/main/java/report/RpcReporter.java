package report;

/**
 * The reporting side of the device data report: DataReportClient is the one implementation, and
 * DataReportTask runs its reports.
 */
public interface RpcReporter {
}
