/*
 * FieldSetter singleton whose set method ignores value and throws the result of s0_2.f for the
 * instance.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldSetter;

public final class UnsupportedSetter5 implements FieldSetter {
  public static final UnsupportedSetter5 INSTANCE = new UnsupportedSetter5();

  static {
    // Builds the nested field tag descriptors when the class loads.
    Class<FieldTag> tag1 = FieldTag.class;
    // A single level wraps a new TagValue(1) with FieldTag.class and the integer 2.
    s0_2.q(s0_2.k(FieldTag.class,
        s0_2.e(s0_2.k(tag1,
        new TagValue(1)), 2)));
  }

  @Override
  public void set(Object instance, Object value) {
    throw s0_2.f(instance);
  }
}
