/*
 * Product kinds, each tied at construction to a fixed camel-case name string such as
 * "RichPowerPaid" for RICH_POWER_PAID.
 */
package app.login;

public enum ProductType {
   RICH_POWER_PAID("RichPowerPaid"),
   RICH_POWER_TRY_OUT("RichPowerTryOut"),
   RICH_POWER_FREE("RichPowerFree"),
   RICH_POWER_FUNCTION("RichPowerFunction"),
   MOBILE_PAID("MobilePaid"),
   MEDIA_PAID("MediaPaid"),
   RICH_POWER_WEB_PAID("RichPowerWebPaid"),
   MOBILE_FUNCTION_PAID("MobileFunctionPaid");

   private final String value;

   ProductType(String value) {
      this.value = value;
   }
}
