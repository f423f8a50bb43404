// The system call (androidx core-telecom's CallControlScope, not served) under the name the
// telecom session handler (app.chat.SessionHandler, FlowCollectLambda) imports: app.telecom.TelecomCall,
// its stand-in.
package telecom

typealias TelecomCall = app.telecom.TelecomCall
