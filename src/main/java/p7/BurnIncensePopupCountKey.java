/*
 * Singleton PreferenceKey built with the name "burn_Incense_Popup_Count"; callers share instance.
 */
package p7;


public final class BurnIncensePopupCountKey extends PreferenceKey {
  public static final BurnIncensePopupCountKey instance = new BurnIncensePopupCountKey();

  public BurnIncensePopupCountKey() {
    super("burn_Incense_Popup_Count", 1, 0);
  }
}
