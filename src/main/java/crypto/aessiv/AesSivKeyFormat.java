/*
 * Empty subclass of BaseKey; its class object is passed to the KeySerializer in
 * AesSivRegistryHelpers.
 */
package crypto.aessiv;

import keys.BaseKey;

public final class AesSivKeyFormat extends BaseKey {
}
