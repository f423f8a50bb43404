package lookup;

/** Where a reflection-model lookup comes from. */
public enum LookupLocation {
    FROM_JAVA_LOADER
}
