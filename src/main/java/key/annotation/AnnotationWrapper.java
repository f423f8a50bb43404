/*
 * Exposes a single Annotation as an AnnotationHolder through a public final field.
 */
package key.annotation;

import java.lang.annotation.Annotation;

import reflection.AnnotationHolder;

public final class AnnotationWrapper implements AnnotationHolder {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
