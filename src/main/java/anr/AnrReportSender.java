/*
 * Uploads stored ANR reports in small batches. sendReports returns early when SchemeValidator
 * reports a restriction. Otherwise it loads report files from the report directory through a
 * type-5 ReportFileFilter, turns each into a ReportData and keeps only the valid ones. These are
 * passed with a type-0 ReportComparator to v_2.I0, and at most five are posted as a JSON array
 * under "anr_reports". A ReportSentCallback receives exactly those five and deletes them once the
 * server confirms.
 */
package anr;

import coroutines.CoroutineUtils;

import filters.ReportFileFilter;

import iteration.IndexIterator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.v_2;

import org.json.JSONArray;

import reports.ReportData;
import reports.ReportUtils;

import validation.SchemeValidator;

public abstract class AnrReportSender {
    public static final AtomicBoolean isSending = new AtomicBoolean(false);

    public static final void sendReports() {
        if (SchemeValidator.isRestricted()) return;

        File reportDir = ReportUtils.getReportDir();
        File[] files;
        if (reportDir == null) {
            // A missing directory, or a failed listing, becomes an empty array. With no files an
            // empty JSON array is still sent.
            files = new File[0];
        } else {
            files = reportDir.listFiles(new ReportFileFilter(5));
            if (files == null) {
                files = new File[0];
            }
        }
        ArrayList<ReportData> allReports = new ArrayList<>(files.length);
        for (File file : files) {
            allReports.add(new ReportData(file));
        }
        ArrayList<ReportData> validReports = new ArrayList<>();
        for (ReportData report : allReports) {
            if (report.isValid()) {
                validReports.add(report);
            }
        }
        List reports = v_2.I0(new ReportComparator(0), validReports);

        // 每次最多发送5个
        int size = Math.min(reports.size(), 5);
        JSONArray array = new JSONArray();
        IndexIterator iterator = CoroutineUtils.range(0, size).iterator();
        while (iterator.hasMore) {
            array.put(reports.get(iterator.nextInt()));
        }
        // The subList covers the same first size entries that were put into the array, so the
        // callback removes only reports that were sent.
        ReportUtils.send("anr_reports", array, new ReportSentCallback(reports.subList(0, size), 0));
    }
}
