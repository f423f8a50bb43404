package metadata;

/** The version of the Kotlin metadata a class file carries, as the class finder is asked for it. */
public final class JvmMetadataVersion {
    public final int[] numbers;

    public JvmMetadataVersion(int... numbers) {
        this.numbers = numbers;
    }
}
