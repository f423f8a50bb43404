// Koin's Scope under the readable name the module definitions in DispatchingLambda take.
package injection

typealias InjectionScope = org.koin.core.scope.Scope
