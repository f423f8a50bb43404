// The system call (androidx core-telecom's CallControlScope, not served) under the name SyncHandle
// keeps it by: app.telecom.TelecomCall, its stand-in.
package app.sync

typealias SyncUpdate = app.telecom.TelecomCall
