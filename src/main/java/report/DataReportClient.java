/*
 * Builds the RPC service proxies used for report uploads. The given string is passed into a new
 * ab, a new h is made from the context, and both BugTrackMessageService and DataReportService are
 * obtained from that client with the same ab.
 */
package report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.x;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DataReportClient implements RpcReporter {
    public static DataReportClient instance;
    /**
     * Static, so it is shared process-wide; DataReportTask overwrites it after every upload
     * attempt.
     */
    public static DataReportResult lastResult;
    public x rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    public DataReportClient(final Context context, final String str) {
        ab params = new ab();
        params.a(str);
        h client = new h(context);
        this.rpcClient = client;
        this.bugTrackService = client.a(BugTrackMessageService.class, params);
        this.dataReportService = this.rpcClient.a(DataReportService.class, params);
    }
}
