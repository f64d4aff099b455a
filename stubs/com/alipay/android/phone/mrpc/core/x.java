/*
 * Stand-in for the abstract RPC factory of the Alipay SDK (com.alipay.sdk:alipaysdk-android:15.8.40, where the class has
 * this name). The SDK is not on this build: its PayTask needs the Alipay app or Alipay's servers and
 * has a stand-in, so its device-report RPC classes used by report/DataReportClient and
 * report/DataReportTask get plain stand-ins too. Only the members the app calls are here.
 */
package com.alipay.android.phone.mrpc.core;

public abstract class x {
    public x() {
    }

    /** Returns a client for the RPC service interface, sending to the gateway that params name. */
    public abstract <T> T a(Class<T> service, ab params);
}
