package reflectjava;

import names.FqName;

/** A loaded Java class as the reflection model sees it: the class and its qualified name. */
public final class SemanticsCallback {
    public final Class<?> klass;

    public SemanticsCallback(Class<?> klass) {
        this.klass = klass;
    }

    public FqName fqName() {
        return new FqName(klass.getName().replace('$', '.'));
    }
}
