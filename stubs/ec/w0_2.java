// Stand-in for androidx.navigation.NavOptionsBuilderKt under its short name: f(builder) is navOptions;
// R8 merged kotlin.jvm.JvmClassMappingKt into it: a(annotation) is annotationClass, b(kClass) javaClass.
package ec;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class w0_2 {
    private w0_2() {
    }

    public static NavOptions f(Function1 builder) {
        return NavOptionsBuilderKt.navOptions(builder);
    }

    public static KClass<? extends Annotation> a(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static <T> Class<T> b(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
