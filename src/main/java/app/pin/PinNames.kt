package app.pin

/** [PinFieldView] (its lowered `pinField`) under the name the lowered PIN prompt (`WalletScreenLambda` 0) calls. */
typealias PinFields = PinFieldView

/** [PinInputHandler] (a PIN field's input: 0 the old PIN, 1 the new one, 2 its repetition) under the name the lowered PIN prompt builds it by. */
typealias PinValueChange = PinInputHandler

/** [PinActionTask]'s member report (scope, busy, context, thread, member, reason, message) under the name the report sheet's rows (`WalletScreenLambda`) build it by. */
typealias ReportReasonClick = PinActionTask
