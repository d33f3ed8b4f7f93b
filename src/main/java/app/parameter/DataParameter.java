/*
 * Immutable key/value pair of strings with value-based equality, exposed through the KeyValue
 * interface; both parts must be non-null.
 */
package app.parameter;

import kotlin.jvm.internal.Intrinsics;


public final class DataParameter implements KeyValue {
  // key不可為null
  public final String key;

  public final String value;

  /**
   * Throws at construction when either argument is null, which lets equals and hashCode
   * dereference both fields without checks.
   */
  public DataParameter(String key, String value) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DataParameter)) {
      return false;
    }
    DataParameter o = (DataParameter) other;
    if (!Intrinsics.areEqual(this.key, o.key)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object) this.value, (Object) o.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final String getKey() {
    return this.key;
  }

  @Override
  public final String getValue() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    // Combines the hashes as key*31 + value, over the same fields equals compares; for example key
    // "a" (97) and value "b" (98) give 97*31+98 = 3105.
    return this.value.hashCode() + (this.key.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb2 = new StringBuilder("DataParameter(key=");
    sb2.append(this.key);
    sb2.append(", value=");
    return sb2.append(this.value).append(")").toString();
  }
}
