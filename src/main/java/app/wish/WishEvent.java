/*
 * An analytics event whose name is picked from a fixed table by its integer kind.
 */
package app.wish;

import analytics.AnalyticsEvent;

public final class WishEvent extends AnalyticsEvent {

  public final int kind;

  public WishEvent(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final String getName() {
    // Kinds 0 through 10 map to their own names. Any other value, such as 11 or -1, falls through
    // to "wish_success".
    switch (kind) {
      case 1:
        return "wish_complete_click";
      case 2:
        return "wish_complete_login_toast";
      case 0:
        return "wish_complete_broadcast_click";
      case 3:
        return "wish_complete_login_toast_click";
      case 4:
        return "wish_complete_login_toast_success";
      case 5:
        return "wish_complete_success";
      case 6:
        return "wish_complete_toast";
      case 7:
        return "wish_enter";
      case 8:
        return "wish_login_click";
      case 9:
        return "wish_login_success";
      case 10:
        return "wish_start";
      default:
        return "wish_success";
    }
  }
}
