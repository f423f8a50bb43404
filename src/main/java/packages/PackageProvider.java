package packages;

import names.FqName;

/** Gives the package fragments of a package name in the reflection model. */
public interface PackageProvider {
    Object packageFragments(FqName fqName);
}
