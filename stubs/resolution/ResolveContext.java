// Alias of Koin's org.koin.core.parameter.ParametersHolder (build/aliases/wire.txt): the parameters
// of a module definition as app.ui.prompt.CoreProtocolCallLambda and SwitchableContentLambda (kind 0)
// cast them.
package resolution;

public class ResolveContext extends org.koin.core.parameter.ParametersHolder {
    ResolveContext() {
        super(new java.util.ArrayList<>(), null);
    }
}
