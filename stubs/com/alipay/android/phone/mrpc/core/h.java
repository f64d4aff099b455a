/*
 * Stand-in for the default RPC client of the Alipay SDK (com.alipay.sdk:alipaysdk-android:15.8.40, where the class has
 * this name). The SDK is not on this build: its PayTask needs the Alipay app or Alipay's servers and
 * has a stand-in, so its device-report RPC classes used by report/DataReportClient and
 * report/DataReportTask get plain stand-ins too. Only the members the app calls are here.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class h extends x {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    /**
     * The real client sends each call to Alipay's RPC gateway. There is no gateway here, so every
     * service method throws, as the real one does when the gateway can't be reached.
     */
    @Override
    public <T> T a(Class<T> service, ab params) {
        final String gateway = params == null ? null : params.gatewayUrl();
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return service.getName() + " stand-in";
                    }
                }
                throw new IllegalStateException("Alipay RPC gateway " + gateway
                        + " is not reachable: " + service.getSimpleName() + "." + method.getName()
                        + " runs on a stand-in without a server");
            }
        };
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler));
    }
}
