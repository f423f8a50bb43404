/*
 * FieldSetter singleton whose set method ignores value and always throws the result of s0_2.f for
 * the instance.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldSetter;

public final class UnsupportedSetter6 implements FieldSetter {
  public static final UnsupportedSetter6 INSTANCE = new UnsupportedSetter6();

  static {
    // Builds the nested field tag descriptors when the class loads.
    Class<FieldTag> tag1 = FieldTag.class;
    Class<FieldTag> tag2 = FieldTag.class;
    // Two levels, both FieldTag.class, wrap a new TagValue(1) and add the integers 2 and 3
    // outward; the result of s0_2.q is discarded.
    s0_2.q(s0_2.k(FieldTag.class,
        s0_2.e(s0_2.k(tag2,
        s0_2.e(s0_2.k(tag1,
        new TagValue(1)), 2)), 3)));
  }

  @Override
  public void set(Object instance, Object value) {
    throw s0_2.f(instance);
  }
}
