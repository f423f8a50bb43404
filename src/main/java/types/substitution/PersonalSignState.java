package types.substitution;

/** A type constructor as the equality checker compares it. */
public interface PersonalSignState {
}
