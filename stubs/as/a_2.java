// Alias of Koin's org.koin.core.scope.Scope (build/aliases/wire.txt; final there, so not a subclass):
// the scope of a module definition, `(Scope, ParametersHolder) -> T`, as ModuleDefinitionFunction
// and ModuleContent cast it. The build renames this class to Scope in the bytecode.
package as;

public final class a_2 {
    private a_2() {
    }
}
