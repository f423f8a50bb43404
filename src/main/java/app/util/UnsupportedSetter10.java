/*
 * FieldSetter singleton whose set method never stores anything: it ignores value and throws
 * whatever s0_2.f returns for the instance.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldSetter;

public final class UnsupportedSetter10 implements FieldSetter {
  public static final UnsupportedSetter10 INSTANCE = new UnsupportedSetter10();

  static {
    // Builds the nested field tag descriptors when the class loads.
    Class<FieldTag> tag1 = FieldTag.class;
    Class<FieldTag> tag2 = FieldTag.class;
    Class<FieldTag> tag3 = FieldTag.class;
    Class<FieldTag> tag4 = FieldTag.class;
    // All four locals are FieldTag.class; the nesting wraps a new TagValue(1) innermost, passes 2
    // to 5 outward, and does not keep the result of s0_2.q.
    s0_2.q(s0_2.k(FieldTag.class,
        s0_2.e(s0_2.k(tag4,
        s0_2.e(s0_2.k(tag3,
        s0_2.e(s0_2.k(tag2,
        s0_2.e(s0_2.k(tag1,
        new TagValue(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public void set(Object instance, Object value) {
    throw s0_2.f(instance);
  }
}
