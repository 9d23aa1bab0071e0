// Stand-in for iFlytek MSC's com.iflytek.cloud.InitListener (engine init answer; 0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
