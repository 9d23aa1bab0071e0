/*
 * Lazily created singleton that initializes HooSDK and installs a HooExpandModuleImpl. It also
 * binds to a service in the same package to obtain an IHooSDKInterface. The resulting binder proxy
 * is kept here and handed to TRSModule, so token requests from the expand module are answered over
 * IPC. hooSDKInit must run before getHooExpandModule returns non-null. Binding completes
 * asynchronously, so getUserInfo returns null until onServiceConnected has run.
 */
package com.calbedor.hoosdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.zenbefen.hoosdk.framework.HooSDK;

import java.util.HashMap;
import java.util.Map;

public class HooSDKInitUtil implements HooExpandModuleImpl.OnGetUserInfo {
    private HooExpandModuleImpl hooExpandModule;
    /**
     * volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile HooSDKInitUtil initUtil;
    private IHooSDKInterface iHooSDKInterface;

    public static HooSDKInitUtil getInstance() {
        if (initUtil == null) {
            synchronized (HooSDKInitUtil.class) {
                if (initUtil == null) {
                    initUtil = new HooSDKInitUtil();
                }
            }
        }
        return initUtil;


    }

    public HooExpandModuleImpl getHooExpandModule() {
        return hooExpandModule;
    }

    public void hooSDKInit(Context context, String appId, String appkey) {

        Map moduleMap = new HashMap<>();
        // Maps the module name HooAppModule to TRSModule for the SDK's initialize call.
        moduleMap.put("HooAppModule", TRSModule.class);
        HooSDK.getInstance().initialize(context, appId, appkey, moduleMap);
        hooExpandModule = new HooExpandModuleImpl();
        HooSDK.getInstance().setAbsHooExpandModule(hooExpandModule);

        Intent intent = new Intent("com.calbedor.hoo.module");
        // Setting the package makes the implicit action intent explicit, which bindService
        // requires on current Android versions.
        intent.setPackage(context.getPackageName()); // hoo项目包名
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface returns the Stub itself when the service runs in this process,
                // otherwise a Proxy over the binder.
                iHooSDKInterface = IHooSDKInterface.Stub.asInterface(service);
                TRSModule.setHooSDKInterface(iHooSDKInterface);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                iHooSDKInterface = null;
            }
        }, Context.BIND_AUTO_CREATE);


        // Registered last, so a token request before this line sees no listener and gets an empty
        // token.
        hooExpandModule.setOnGetUserInfo(this);

    }

    /**
     * Returns the service's token for the needLogin flag. It returns null when the service is not
     * yet bound or when the IPC call throws RemoteException.
     */
    @Override
    public String getUserInfo(String needLogin) {
        if (iHooSDKInterface != null) {
            try {
                return iHooSDKInterface.getToken(needLogin);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
