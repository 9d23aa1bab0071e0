/*
 * Gathers the debug records of one getData run and logs them under a tag. The constructor inserts
 * the main data source's record at the front of the list it is given, which changes the caller's
 * list. printDebugInfo logs a separator, the request argument, the total record, and then each
 * record in list order. It does nothing when showInfo is false.
 */
package com.calbedor.app.datasource.multi_v2;

import android.util.Log;

import java.util.List;

public class DebugInfoHelper<ArgType> {
    public List<DataSourceDebugInfoV2> debugInfoList;
    DataSourceDebugInfoV2 totalInfo;
    String debugTag;
    ArgType arg;

    public DebugInfoHelper(List<DataSourceDebugInfoV2> debugInfoList,
                           DataSourceDebugInfoV2 totalInfo,
                           DataSourceDebugInfoV2 mainDataSourceInfo, ArgType arg, String debugTag) {
        this.debugInfoList = debugInfoList;
        this.totalInfo = totalInfo;
        this.debugTag = debugTag;
        this.arg = arg;
        // Index 0 makes the main record print before every part record.
        debugInfoList.add(0, mainDataSourceInfo);
    }

    public void printDebugInfo(boolean showInfo) {
        if (!showInfo) return;
        Log.i(debugTag, "printDebugInfo: ----------------------------------------------");
        Log.i(debugTag, "请求参数为:" +  arg);
        if (totalInfo != null) {
            totalInfo.printInfo(debugTag);
        }
        for (DataSourceDebugInfoV2 debugInfo : debugInfoList) {
            debugInfo.printInfo(debugTag);
        }
    }

}
