package com.google.protobuf;

public abstract class l1 {
  public static final k1 a;
  public static final k1 b;

  static {
    k1 full = null;
    // The full-runtime schema only exists when the full protobuf library is on the classpath.
    try {
      full = (k1) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
    }
    // When the lookup or construction throws, a stays null, while b is always set.
    a = full;
    b = new k1();
  }
}
