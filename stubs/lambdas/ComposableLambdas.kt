// Compose runtime's composableLambda (app.support.ComposeLambdaFactory, an alias of k2.p) under the
// name app.callbacks.ComposeContentLambda calls it by.
package lambdas

typealias ComposableLambdas = app.support.ComposeLambdaFactory
