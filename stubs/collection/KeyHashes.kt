// Another name of a1.k_2's outlined compositeKeyHash Updater.set (app.support.NodeHashes, an alias),
// under the name app.callbacks.ComposeContentLambda calls it by.
package collection

typealias KeyHashes = app.support.NodeHashes
