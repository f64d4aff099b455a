/*
 * Binds a system service through the ServiceClient base class, taking the intent action and
 * package from ResourceStrings, and reads an identifier from the binder it returns.
 */
package app.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

// 绑定系统服务，从返回的 Binder 中读取标识

public class PageHandlers extends ServiceClient {
    public PageHandlers(Context c) {
        super(c);
    }
    
    @Override
    public synchronized String getToken() {
       return readToken();
    }
    
    @Override
    public Intent createBindIntent() {
        Intent i = new Intent(ResourceStrings.get(80));
        i.setPackage(ResourceStrings.get(81));
        return i;
    }

    @Override
    public BindResult resolveBinder(IBinder binder) {
        String prefix = ResourceStrings.get(82);
        BindResult br = new BindResult();
        // The result is valid only when this query, sent with code 1, returns a non-empty string.
        br.value = queryValue(ResourceStrings.get(69), binder, prefix, 1);
        // This call with code 2 is made after the value is read, and its outcome does not affect
        // the result.
        requestBind(ResourceStrings.get(83), binder, prefix, 2);
        br.valid = !TextUtils.isEmpty(br.value);
        return br;
    }
}
