// Stand-in for Weex's com.taobao.weex.WXSDKEngine. The Weex JavaScript engine is not served and
// cannot run here, so no page runs; the module registry is real: registerModule keeps each module
// class under its name (rejecting an empty name or a class without a public no-argument
// constructor) and callModule plays a page's JavaScript calling one of its @JSMethod methods.
package com.taobao.weex;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    public static synchronized boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass,
                                                      boolean global) throws WXException {
        if (moduleName == null || moduleName.isEmpty() || moduleClass == null) {
            return false;
        }
        try {
            moduleClass.getConstructor();
        } catch (NoSuchMethodException e) {
            throw new WXException("module " + moduleName + " has no public constructor without arguments");
        }
        modules.put(moduleName, moduleClass);
        return true;
    }

    /** Calls method of a new instance of the module registered as moduleName; returns its value. */
    public static Object callModule(String moduleName, String method, Object... args) throws WXException {
        Class<? extends WXModule> moduleClass;
        synchronized (WXSDKEngine.class) {
            moduleClass = modules.get(moduleName);
        }
        if (moduleClass == null) {
            throw new WXException("no module " + moduleName);
        }
        for (Method m : moduleClass.getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JSMethod.class)
                    && m.getParameterTypes().length == args.length) {
                try {
                    return m.invoke(moduleClass.getConstructor().newInstance(), args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new WXException(String.valueOf(cause));
                } catch (ReflectiveOperationException e) {
                    throw new WXException(e.toString());
                }
            }
        }
        throw new WXException("no @JSMethod " + method + " in module " + moduleName);
    }
}
