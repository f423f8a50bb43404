package app.pin

/**
 * The text fields' change handler (store the text, clear the error) under the name the recovery
 * phrase and PIN screen (`ScreenContentLambda` variant 1, codes 8 to 10) builds it by.
 */
typealias PinTextChange = PinInputHandler
