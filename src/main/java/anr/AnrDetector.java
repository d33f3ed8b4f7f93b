/*
 * Captures and stores application-not-responding reports for this process. reportAnr asks the
 * ActivityManager for processes in an error state and keeps only not-responding entries with this
 * app's uid. For each one it snapshots the main thread's stack as a JSON array of frame strings.
 * It saves a ReportData only when the stack differs from the last one saved and contains at least
 * one tracked frame that is not excluded. The last saved stack is held in a static field shared
 * across calls.
 */
package anr;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.o_2;

import org.json.JSONArray;

import reports.ReportData;
import reports.ReportUtils;

import tasks.DetectorTask;

public abstract class AnrDetector {
    /**
     * The uid of the running process; it is compared with each error entry so that errors from
     * other apps are ignored.
     */
    public static final int uid = android.os.Process.myUid();
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds the serialized stack of the most recent saved report. It starts empty and is written
     * only when a report is actually saved.
     */
    public static String lastReportedStack = "";
    public static final DetectorTask rateLimiter = new DetectorTask(15);

    public static final void reportAnr(ActivityManager am) {
        List<ActivityManager.ProcessErrorStateInfo> errors = am.getProcessesInErrorState();
        // getProcessesInErrorState returns null when no process is in an error state, so there is
        // nothing to report.
        if (errors == null) {
            return;
        }

        for (ActivityManager.ProcessErrorStateInfo errorState : errors) {
            // 错误类型需为应用无响应错误且错误应用是自己
            if (errorState.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && errorState.uid == uid) {
                // 记录主线程堆栈
                Thread mainThread = Looper.getMainLooper().getThread();
                StackTraceElement[] stackTrace = mainThread.getStackTrace();
                // Serializing the frames into one JSON string lets two captures be compared by
                // plain string equality in the duplicate check.
                final JSONArray stackTraceJson = new JSONArray();
                for (StackTraceElement element : stackTrace) {
                    stackTraceJson.put(element.toString());
                }
                String stackTraceStr = stackTraceJson.toString();
                // 避免重复上报
                if (stackTraceStr.equals(lastReportedStack)) {
                    continue;
                }
                // A report is saved only if some frame passes ReportUtils.isTracked and is not
                // skipped by the class and method checks below. The first such frame ends the
                // scan.
                boolean shouldReport = false;
                for (StackTraceElement stackTraceElement : stackTrace) {
                    if (ReportUtils.isTracked(stackTraceElement)) {
                        // 过滤 facebook codeless 数据捕获监听器
                        // filter methods
                        if (o_2.c1(stackTraceElement.getClassName(), "com.facebook.appevents.codeless", false) || o_2.c1(stackTraceElement.getClassName(), "com.facebook.appevents.suggestedevents", false)) {
                            if (o_2.c1(stackTraceElement.getMethodName(), "onClick", false) || o_2.c1(stackTraceElement.getMethodName(), "onItemClick", false) || o_2.c1(stackTraceElement.getMethodName(), "onTouch", false)) {
                                // An excluded frame is skipped without deciding anything, and the
                                // scan moves on to the next frame.
                                continue;
                            }
                        }
                        shouldReport = true;
                        break;
                    }
                }

                if (!shouldReport) continue;

                // The stack is recorded before saving, so the same not-responding state seen on a
                // later call is not stored twice.
                lastReportedStack = stackTraceStr;

                ReportData anrReport = new ReportData(errorState.shortMsg, stackTraceStr);
                anrReport.save();
            }
        }
    }

}
