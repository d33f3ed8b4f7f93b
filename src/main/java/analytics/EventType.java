/*
 * Two constants whose toString returns the stored label, which equals each constant's name.
 */
package analytics;

public enum EventType {
   MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
   CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

   private final String eventType;

   private EventType(String eventType) {
      this.eventType = eventType;
   }

   @Override
   public final String toString() {
      return this.eventType;
   }
}
