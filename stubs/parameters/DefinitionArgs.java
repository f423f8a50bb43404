// Alias of Koin's org.koin.core.parameter.ParametersHolder (build/aliases/wire.txt): the parameters
// of a module definition as ComposeContent (kinds 7 and up) casts them.
package parameters;

public class DefinitionArgs extends org.koin.core.parameter.ParametersHolder {
    DefinitionArgs() {
        super(new java.util.ArrayList<>(), null);
    }
}
