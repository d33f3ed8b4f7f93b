/*
 * Receives the server response after a batch of reports has been uploaded. When the request has no
 * error and the JSON body's "success" field is true, it removes every report in its list from
 * storage by key. In any other case the reports are kept and can be sent again. The switch on type
 * selects between two branches that behave the same.
 */
package anr;

import com.facebook.FacebookRequestError;

import java.util.List;

import network.RequestCallback;
import network.RequestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import reports.ReportData;
import reports.ReportUtils;

public final class ReportSentCallback implements RequestCallback {
    public final int type;
    public final List reports;

    public ReportSentCallback(List reports, int type) {
        this.type = type;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(RequestResponse response) {
        // The body may be null; the check below then yields null, which is not Boolean.TRUE, so
        // nothing is removed.
        JSONObject jSONObject = response.json;

        FacebookRequestError facebookRequestError = response.error;
        switch (this.type) {
            case 0:{
                if (facebookRequestError == null) {
                    try {
                        // getBoolean runs before the loop, so the success flag is read once and
                        // either every report in the batch is removed or none is.
                        if (Boolean.TRUE.equals(jSONObject != null ? Boolean.valueOf(jSONObject.getBoolean("success")) : null)) {
                            for (ReportData anrReport : (List<ReportData>) this.reports) {
                                ReportUtils.remove(anrReport.key);
                            }
                        }
                    } catch (JSONException unused) {
                    }
                }
                return;
            }
            default:{
                if (facebookRequestError == null) {
                    try {
                        if (Boolean.TRUE.equals(jSONObject != null ? Boolean.valueOf(jSONObject.getBoolean("success")) : null)) {
                            for (ReportData anrReport : (List<ReportData>) this.reports) {
                                ReportUtils.remove(anrReport.key);
                            }
                        }
                    } catch (JSONException unused) {
                    }
                }
                return;
            }
        }
    }
}
