// Alias of Koin's org.koin.core.parameter.ParametersHolder (build/aliases/wire.txt): the parameters
// of a module definition, `(Scope, ParametersHolder) -> T`, as ModuleDefinitionFunction casts them.
package wr;

public class a_2 extends org.koin.core.parameter.ParametersHolder {
    a_2() {
        super(new java.util.ArrayList<>(), null);
    }
}
