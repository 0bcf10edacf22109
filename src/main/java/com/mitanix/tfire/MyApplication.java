/*
 * Initializes the app once per process start: after the wrapper's own startup, it finds this
 * process's name among the running app processes. Only when that name equals the package name,
 * meaning the main process, does it load the native library and register the SDK environment, so
 * other processes of the app skip both steps.
 */
package com.mitanix.tfire;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import cn.uc.paysdk.SDKCore;

import com.unicom.shield.UnicomApplicationWrapper;

import java.util.Iterator;
import java.util.List;

public class MyApplication extends  UnicomApplicationWrapper {
    @Override
	public void onCreate(){
        super.onCreate();
        
        // This is null when no running entry matches this pid, and equals(null) is false, so setup
        // is then skipped.
        String process = getCurrentProcessName(this);
        if( this.getApplicationInfo().packageName.equals(process)) {//只在主进程初始化
            
        Log.i("xlcw","load megjb");
        try
        {
            System.loadLibrary("megjb");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        SDKCore.registerEnvironment(this);
        }
        

    }
    
    
    private static String getCurrentProcessName(Context context)
    {
        String processName = null;
        Iterator<ActivityManager.RunningAppProcessInfo> i = getIterator(context);
        while (i != null && i.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = i.next();
            // The pid, not the name, identifies the current process in the list.
            if (processInfo.pid == android.os.Process.myPid()) {
                processName = processInfo.processName;
                break;
            }
        }
        return processName;
    }

    private static Iterator<ActivityManager.RunningAppProcessInfo> getIterator(Context context)
    {
        // ActivityManager
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // 获得当前运行的全部应用程序
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager
                .getRunningAppProcesses();
        // A null or empty list becomes a null iterator, which the caller's loop treats as no
        // match.
        if ((appProcessList == null) || (appProcessList.isEmpty())) {
            return null;
        }
        else {
            return appProcessList.iterator();
        }
    }
}
