/*
 * Read-only contract for a named string pair, implemented by DataParameter.
 */
package app.parameter;

public interface KeyValue {
  String getKey();

  String getValue();
}
