// Koin's ParametersHolder under the readable name the module definitions in DispatchingLambda take.
package parameters

typealias ParameterHolder = org.koin.core.parameter.ParametersHolder
