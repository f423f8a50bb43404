package names;

/** A class's id in the reflection model: its package and its name relative to the package. */
public final class ClassId {
    private final FqName packageName;
    private final FqName relativeName;

    public ClassId(FqName packageName, FqName relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public FqName packageName() {
        return packageName;
    }

    public FqName relativeName() {
        return relativeName;
    }
}
