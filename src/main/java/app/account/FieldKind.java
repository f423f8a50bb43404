package app.account;

/**
 * The picker's field (ChatState: COUNTRY, REGION) under the name CountryEnumMap's switch map gives
 * it: renamed to ChatState in the bytecode (build/aliases/app.txt).
 */
public enum FieldKind {
    COUNTRY,
    REGION
}
