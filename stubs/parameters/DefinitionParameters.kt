// Koin's ParametersHolder under the readable name the module definitions of app.callbacks.ComposeContentLambda take.
package parameters

typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
