/*
 * Runnable with two modes fixed by the constructor. Kind 0 makes one reportData call through a
 * DataReportClient and stores the outcome in DataReportClient.lastResult. Kind 1 acts as an
 * EventBus poster: enqueue wraps the event in a pending post, appends it to this task's own queue
 * and submits the task to the bus's executor. Each run then polls one post and passes it to
 * invokeSubscriber.
 */
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import events.AuthResult;
import events.PageHandlers;
import events.Poster;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.PendingPostQueue;

public class DataReportTask implements Runnable, Poster {
    public final int kind;
    public final Object owner;
    public final Object data;

    public DataReportTask(DataReportClient dataReportClient, DataReportRequest dataReportRequest) {
        this.kind = 0;
        this.owner = dataReportClient;
        this.data = dataReportRequest;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                try {
                    DataReportClient.lastResult = ((DataReportClient) this.owner).dataReportService.reportData((DataReportRequest) this.data);
                    return;
                } catch (Throwable th) {
                    DataReportResult dataReportResult = new DataReportResult();
                    DataReportClient.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter2));
                    stringWriter2.toString();
                    return;
                }
            default:
                PageHandlers post = ((PendingPostQueue) this.data).poll();
                if (post != null) {
                    ((EventBus) this.owner).invokeSubscriber(post);
                    return;
                }
                // Each execute follows an enqueue, so an empty queue means run was called without
                // a matching enqueue.
                throw new IllegalStateException("No pending post available");
        }
    }

    public DataReportTask(EventBus eventBus) {
        this.kind = 1;
        this.owner = eventBus;
        this.data = new PendingPostQueue();
    }

    @Override
    public void enqueue(AuthResult authResult, Object obj) {
        PageHandlers post = PageHandlers.obtain(authResult, obj);
        ((PendingPostQueue) this.data).enqueue(post);
        ((EventBus) this.owner).executorService.execute(this);
    }
}
