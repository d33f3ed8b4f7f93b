/*
 * Immutable holder that pairs client settings with a list of API logs, with equality and hashing
 * over both fields.
 */
package app.report;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logsettings.LogSettings;

public final class ApiLogReport {
  public final LogSettings clientInformation;
  public final List apiLogs;

  /**
   * Nothing is null-checked here; equals tolerates null fields, but hashCode dereferences both, so
   * a report must have both fields set before it is hashed.
   */
  public ApiLogReport(LogSettings clientInformation, List apiLogs) {
    this.clientInformation = clientInformation;
    this.apiLogs = apiLogs;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApiLogReport)) {
      return false;
    }
    ApiLogReport o = (ApiLogReport) other;
    if (!Intrinsics.areEqual((Object) this.clientInformation, (Object) o.clientInformation)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object) this.apiLogs, (Object) o.apiLogs)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The client settings hash is multiplied by 31 and the list hash is added; List equality
    // depends on element order, so the same logs in a different order give a report that is not
    // equal.
    return this.apiLogs.hashCode() + (this.clientInformation.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "ApiLogReport(clientInformation=" + this.clientInformation + ", apiLogs=" + this.apiLogs + ")";
  }
}
