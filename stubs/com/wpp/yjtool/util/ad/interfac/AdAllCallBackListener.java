// Stand-in for the YJ SDK's ad callback, which no registry serves.
package com.wpp.yjtool.util.ad.interfac;

public interface AdAllCallBackListener {
    void onVideoPlayComplete();

    void onAdShow();

    void onAdReady();

    void onAdFailed(String message);

    void onAdClose();

    void onAdClick();
}
