package report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa_2;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.android.phone.mrpc.core.w_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DataReportClient implements RpcReporter {
    /**
     * Static and shared. Every report run replaces lastResult.
     */
    public static DataReportClient instance;
    public static DataReportResult lastResult;
    public w_2 rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    /**
     * Both services come from one RPC client built with the same parameters, which carry str.
     */
    public DataReportClient(final Context context, final String str) {
        aa_2 params = new aa_2();
        params.a(str);
        h_2 client = new h_2(context);
        this.rpcClient = client;
        this.bugTrackService = client.a(BugTrackMessageService.class, params);
        this.dataReportService = this.rpcClient.a(DataReportService.class, params);
    }
}
