// Stand-in for the YJ SDK's store of the number service's answer, which no registry serves.
package com.wpp.yjtool.util.takeNum;

public class MessageUtil {
    private static final MessageUtil instance = new MessageUtil();
    String um_Number = "0";
    String free = "0";
    int GGOpen;

    public static MessageUtil getInstance() {
        return instance;
    }

    public String getUm_Number() {
        return um_Number;
    }

    public String getFree() {
        return free;
    }

    public int getGGOpen() {
        return GGOpen;
    }
}
