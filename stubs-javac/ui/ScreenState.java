// app.wallet.ui2.JoinState under the name app.signing.WalletScreenLambda (kind 2) reads it by, by
// ordinal alone: build/aliases/app.txt renames this name to it (the class file is dropped).
package ui;

public enum ScreenState {
}
