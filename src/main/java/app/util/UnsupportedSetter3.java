/*
 * FieldSetter singleton whose set method ignores value and always throws the result of s0_2.f for
 * the instance, so it never returns normally.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldSetter;

public final class UnsupportedSetter3 implements FieldSetter {
  public static final UnsupportedSetter3 INSTANCE = new UnsupportedSetter3();

  static {
    // Builds the nested field tag descriptors when the class loads.
    Class<FieldTag> tag1 = FieldTag.class;
    Class<FieldTag> tag2 = FieldTag.class;
    Class<FieldTag> tag3 = FieldTag.class;
    Class<FieldTag> tag4 = FieldTag.class;
    Class<FieldTag> tag5 = FieldTag.class;
    Class<FieldTag> tag6 = FieldTag.class;
    Class<FieldTag> tag7 = FieldTag.class;
    Class<FieldTag> tag8 = FieldTag.class;
    // This is the deepest nesting of these setters: eight locals, all FieldTag.class, wrap a new
    // TagValue(1) innermost and add the integers 2 to 9 outward; the result of s0_2.q is not kept.
    s0_2.q(s0_2.k(FieldTag.class,
        s0_2.e(s0_2.k(tag8,
        s0_2.e(s0_2.k(tag7,
        s0_2.e(s0_2.k(tag6,
        s0_2.e(s0_2.k(tag5,
        s0_2.e(s0_2.k(tag4,
        s0_2.e(s0_2.k(tag3,
        s0_2.e(s0_2.k(tag2,
        s0_2.e(s0_2.k(tag1,
        new TagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
  }

  @Override
  public void set(Object instance, Object value) {
    throw s0_2.f(instance);
  }
}
