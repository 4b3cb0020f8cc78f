// Stand-in for the ad SDK (com.qq.e, not available here).
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
