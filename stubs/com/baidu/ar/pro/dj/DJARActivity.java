// Stand-in for Baidu AR's com.baidu.ar.pro.dj.DJARActivity, the camera AR / code-scan screen.
// There is no camera or AR engine here, so it closes at once and recognises nothing; its results
// (OpenNewsByLUAEvent, ScanCodeEvent) are posted on the app's RxBus, where a test can post them.
package com.baidu.ar.pro.dj;

import android.app.Activity;
import android.os.Bundle;

public class DJARActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
