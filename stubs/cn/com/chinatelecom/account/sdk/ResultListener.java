// Stand-in for China Telecom one-key login's cn.com.chinatelecom.account.sdk.ResultListener: each
// answer is a JSON string whose "result" is 0 on success.
package cn.com.chinatelecom.account.sdk;

public interface ResultListener {
    void onResult(String result);
}
