/*
 * Initialises the HttpUtil singleton when the application process starts. When it reports back
 * through dealNumer, three integer settings are read from the MessageUtil singleton and cached in
 * public fields.
 */
package com.minezo.ppqdzz;

import android.util.Log;

import com.wpp.yjtool.util.takeNum.HttpUtil;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.takeNum.takeNumCallbackListener;
import com.wpp.yjtool.util.tool.SDKApplication;

public class MyApplication extends SDKApplication {
    public int jifeitType;
    public int free;
    public int ggType;

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("需继承QDApplication");
        HttpUtil.getInstance().init(this, new takeNumCallbackListener() {
            @Override
            public void dealNumer(String msg) {
                Log.i("print", "===msg===" + msg);
                // Integer.valueOf throws NumberFormatException if the returned text is null or not
                // a decimal integer, and that stops the callback before free and ggType are set.
                jifeitType = Integer.valueOf(MessageUtil.getInstance().getUm_Number());
                free = Integer.valueOf(MessageUtil.getInstance().getFree());
                ggType =MessageUtil.getInstance().getGGOpen();
                System.out.println(jifeitType + "," + free + "," + ggType);
            }
        });
    }
}
