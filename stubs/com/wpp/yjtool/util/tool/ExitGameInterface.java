// Stand-in for the YJ SDK's exit callback, which no registry serves.
package com.wpp.yjtool.util.tool;

public interface ExitGameInterface {
    void exit();

    void cancel();
}
