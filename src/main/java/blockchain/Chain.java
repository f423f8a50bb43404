package blockchain;

/**
 * Another name of app.chat.Chain, the wallet's chains, as the session approval names it: the build
 * renames it to that enum (build/aliases/app.txt), so these fields are the enum's own constants.
 */
public final class Chain {
    public static final Chain ETHEREUM = null;

    private Chain() {
    }
}
