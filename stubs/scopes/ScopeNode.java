// Alias of Koin's org.koin.core.scope.Scope (build/aliases/wire.txt): the scope of a module
// definition as ComposeContent (kinds 7 and up) casts it. Renamed to Scope in the bytecode.
package scopes;

public final class ScopeNode {
    private ScopeNode() {
    }
}
