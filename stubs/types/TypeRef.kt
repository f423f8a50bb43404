// Stand-in for the wallet-connection SDK's type reference the utility module definition (app.callbacks.
// ComposeContentLambda kind 4) captures; the SDK is not served and its Koin graph is not built here,
// so the value is only held.
package types

class TypeRef
