// Stand-in for the YJ SDK's number service, which no registry serves. It answers from the
// system properties yjtool.um_Number, yjtool.free and yjtool.GGOpen (0 where unset), on the
// main thread after init returns.
package com.wpp.yjtool.util.takeNum;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class HttpUtil {
    private static final HttpUtil instance = new HttpUtil();

    public static HttpUtil getInstance() {
        return instance;
    }

    public void init(Context context, final takeNumCallbackListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MessageUtil message = MessageUtil.getInstance();
            message.um_Number = System.getProperty("yjtool.um_Number", "0");
            message.free = System.getProperty("yjtool.free", "0");
            message.GGOpen = Integer.getInteger("yjtool.GGOpen", 0);
            try {
                listener.dealNumer("um_Number=" + message.um_Number + "&free=" + message.free
                        + "&GGOpen=" + message.GGOpen);
            } catch (RuntimeException e) {
                Log.e("HttpUtil", "dealNumer failed", e);
            }
        });
    }
}
