// Koin's Scope under the readable name the module definitions of app.callbacks.ComposeContentLambda take.
package scope

typealias DefinitionScope = org.koin.core.scope.Scope
