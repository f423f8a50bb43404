/*
 * Fills two static lookup tables, keyed by class name, once when the class loads. adapters maps a
 * type name to a ready TypeAdapter instance, and adaptersMapClass maps a type name to a Class
 * object. Text types, primitives with their boxes, big numbers and date types are registered in
 * adapters directly. A second, class-keyed table is then split between the two maps according to
 * whether each value is an adapter instance. The class itself is abstract, and its only state is
 * these static maps.
 */
package app.serial;

import app.util.ReservedPlaceholder;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import buffer.ValueBuffer;
import core.TypeAdapter;
import serializers.AccessListItem;
import serializers.AttachmentInfo;
import serializers.AuthOutcome;
import serializers.BiometricLockHelper;
import serializers.CallInfo2;
import serializers.DefaultAdapter;
import serializers.FfiConverterHelper;
import serializers.ListElementConverter;
import serializers.Message;
import serializers.NumberAdapter;
import serializers.ParsedTransaction;

/**
 * All state is static and is written by the initializer below into plain HashMaps.
 */
public abstract class TypeAdapterRegistry extends ReservedPlaceholder implements Serializable {
    public static final int version;
    public static final Map<String, Class> adaptersMapClass;
    public static final Map<String, TypeAdapter> adapters;

    static {
        version = 0;
        // Adapters that are created lazily from their class
        adaptersMapClass = new HashMap<>();
        adapters = new HashMap<>();

        // Keys are Class.getName() strings, so a primitive registers under a name like "int" and
        // its box under "java.lang.Integer". Both forms are needed because a lookup by name treats
        // them as different keys.
        adapters.put(String.class.getName(), new DefaultAdapter());
        // One shared textAdapter instance serves StringBuffer, StringBuilder, Character and char.
        adapters.put(StringBuffer.class.getName(), FfiConverterHelper.textAdapter);
        adapters.put(StringBuilder.class.getName(), FfiConverterHelper.textAdapter);
        adapters.put(Character.class.getName(), FfiConverterHelper.textAdapter);
        adapters.put(char.class.getName(), FfiConverterHelper.textAdapter);

        // Integer, Long and Double each get a fresh NumberAdapter per key, while the byte, short
        // and float types share the static adapters held on NumberAdapter.
        adapters.put(Integer.class.getName(), new NumberAdapter());
        adapters.put(int.class.getName(), new NumberAdapter());
        adapters.put(Long.class.getName(), new NumberAdapter());
        adapters.put(long.class.getName(), new NumberAdapter());
        adapters.put(Byte.class.getName(), NumberAdapter.byteAdapter);
        adapters.put(byte.class.getName(), NumberAdapter.byteAdapter);
        adapters.put(Short.class.getName(), NumberAdapter.shortAdapter);
        adapters.put(short.class.getName(), NumberAdapter.shortAdapter);

        adapters.put(Double.class.getName(), new NumberAdapter());
        adapters.put(double.class.getName(), new NumberAdapter());
        adapters.put(Float.class.getName(), NumberAdapter.floatAdapter);
        adapters.put(float.class.getName(), NumberAdapter.floatAdapter);

        adapters.put(boolean.class.getName(), new DefaultAdapter());
        adapters.put(Boolean.class.getName(), new DefaultAdapter());

        adapters.put(BigInteger.class.getName(), new DefaultAdapter());
        adapters.put(BigDecimal.class.getName(), new DefaultAdapter());

        adapters.put(Calendar.class.getName(), AccessListItem.calendarAdapter);
        adapters.put(Date.class.getName(), AccessListItem.dateAdapter);

        // Temporary table, keyed by Class, whose values are either adapter instances or Class
        // objects. It exists only to be split up by the loop below.
        Map<Class, Object> adaptersCls = new HashMap<>();

        adaptersCls.put(URL.class, new FfiConverterHelper());
        adaptersCls.put(URI.class, new FfiConverterHelper());
        adaptersCls.put(Currency.class, new FfiConverterHelper());
        adaptersCls.put(UUID.class, new Message());
        adaptersCls.put(Pattern.class, new FfiConverterHelper());
        adaptersCls.put(Locale.class, new FfiConverterHelper());

        adaptersCls.put(AtomicBoolean.class, AttachmentInfo.class);
        adaptersCls.put(AtomicInteger.class, CallInfo2.class);
        adaptersCls.put(AtomicLong.class, ListElementConverter.class);

        adaptersCls.put(File.class, AuthOutcome.class);

        adaptersCls.put(Class.class, ParsedTransaction.class);

        // voidAdapter is registered for both the boxed Void and the primitive void.
        adaptersCls.put(Void.class, FfiConverterHelper.voidAdapter);
        adaptersCls.put(void.class, FfiConverterHelper.voidAdapter);

        // Instances go straight to the adapter map, classes to the lazy map
        for (Map.Entry<Class, Object> entry : adaptersCls.entrySet()) {
            Object val = entry.getValue();

            // A TypeAdapter value goes into adapters under the class name. Any other value is cast
            // to Class, so it must be a Class object, or class initialization fails with a
            // ClassCastException. The HashMap's iteration order does not matter here because each
            // key name occurs once.
            if (val instanceof TypeAdapter) {
                adapters.put(entry.getKey().getName(), (TypeAdapter) val);
            } else {
                adaptersMapClass.put(entry.getKey().getName(), (Class) val);
            }
        }

        // Added straight into adaptersMapClass as a name-to-Class entry, without going through the
        // split above.
        adaptersMapClass.put(ValueBuffer.class.getName(), BiometricLockHelper.class);
    }
}
