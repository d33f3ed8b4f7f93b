/*
 * Implements a raw Comparator that picks its ordering from the type given at construction. Types 0
 * and 1 both order ReportData through compareWith. Type 2 orders records newest first. Type 3
 * compares Doubles in natural order. Types 4 and 5 hand Files to CrashlyticsReportPersistence. Any
 * other type orders SortItems with priority items first and then by data position. The arguments
 * are cast to the type each case expects, so passing other objects raises ClassCastException.
 */
package anr;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import items.SortItem;

import java.io.File;
import java.util.Comparator;

import records.Record;

import reports.ReportData;

public final class ReportComparator implements Comparator{
    public final int type;

    public ReportComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (type) {
            case 0:{
                ReportData anrReport = (ReportData) obj;
                ReportData anrReport2 = (ReportData) obj2;
                return anrReport.compareWith(anrReport2);
            }
            case 1:{
                ReportData anrReport3 = (ReportData) obj;
                ReportData anrReport4 = (ReportData) obj2;
                return anrReport3.compareWith(anrReport4);
            }
            case 2:{
                // Records sort newest first: timestamps 200 and 100 give -1, so 200 comes first. A
                // null only in the first gives -1; a null only in the second gives 1; two nulls give 0.
                Record record1 = (Record) obj;
                Record record2 = (Record) obj2;
                Long first = record1.timestamp;
                if (first != null) {
                    long longValue = first.longValue();
                    Long second = record2.timestamp;
                    if (second == null) {
                        return 1;
                    }
                    long longValue2 = second.longValue();
                    return longValue2 < longValue ? -1 : longValue2 == longValue ? 0 : 1;
                }
                return record2.timestamp == null ? 0 : -1;
            }
            case 3:{
                // Double.compareTo places NaN after every other value and -0.0 before 0.0.
                return ((Double) obj).compareTo((Double) obj2);
            }
            case 4:{
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            }
            case 5:{
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
            }
            default:{
                SortItem result1 = (SortItem) obj;
                SortItem result2 = (SortItem) obj2;
                // A priority item before a non-priority one gives -1; the reverse case falls
                // through to 1 below.
                if (result1.hasPriority() && !result2.hasPriority()) {
                    return -1;
                } else if (!result2.hasPriority() || result1.hasPriority()) {
                    // This is reached when both items have priority or neither does. Positions 3
                    // and 7 then give a negative result, so position 3 sorts first.
                    return Integer.compare(result1.getData().getPosition(), result2.getData().getPosition());
                } else {
                    return 1;
                }
            }
        }
    }
}
