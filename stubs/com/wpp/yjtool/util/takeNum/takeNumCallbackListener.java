// Stand-in for the YJ SDK's number service callback, which no registry serves.
package com.wpp.yjtool.util.takeNum;

public interface takeNumCallbackListener {
    void dealNumer(String msg);
}
