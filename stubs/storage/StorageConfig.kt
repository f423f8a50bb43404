// Stand-in for the wallet-connection SDK's value the storage module definition (app.callbacks.
// ComposeContentLambda kind 2) captures; the SDK is not served and its Koin graph is not built here,
// so the value is only held.
package storage

class StorageConfig
