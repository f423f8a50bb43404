package app.wallet.ui2

/**
 * Where the join by a group's invite link stands, as the join sheet's buttons read it: while
 * [LOADING], [READY], [JOINING] or [FAILED] its status button shows (`SectionContentLambda` 3);
 * [READY] offers the join, [REQUESTED] and [UNAVAILABLE] the sheet's own button, [JOINED] the chat
 * after the chat login, [MEMBER] the chat (`app.signing.WalletScreenLambda` 2, which reads it under
 * the name `ui.ScreenState`, by ordinal).
 */
enum class JoinState { LOADING, READY, JOINING, FAILED, REQUESTED, UNAVAILABLE, JOINED, MEMBER }
