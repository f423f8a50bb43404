package app.pay

// The payment calls' failures, one per WalletConnect Pay error kind (StoreTask's payment options
// map `GetPaymentOptionsException` onto them); the message is the one the SDK gave.

class PaymentExpiredError(message: String) : Exception(message)

class PaymentNotFoundError(message: String) : Exception(message)

class InvalidRequestError(message: String) : Exception(message)

class OptionNotFoundError(message: String) : Exception(message)

class PaymentNotReadyError(message: String) : Exception(message)

class InvalidAccountError(message: String) : Exception(message)

/** Also the connection, timeout, no-connection and rate-limit failures. */
class HttpError(message: String) : Exception(message)

class InternalError(message: String) : Exception(message)
