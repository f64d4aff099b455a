/*
 * Stand-in for the data-report request model of the Alipay SDK (com.alipay.sdk:alipaysdk-android:15.8.40, where the class has
 * this name). The SDK is not on this build: its PayTask needs the Alipay app or Alipay's servers and
 * has a stand-in, so its device-report RPC classes used by report/DataReportClient and
 * report/DataReportTask get plain stand-ins too. Only the members the app calls are here.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.io.Serializable;

public class DataReportRequest implements Serializable {
    public DataReportRequest() {
    }
}
