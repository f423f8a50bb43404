// Alias of androidx.compose.runtime.ScopeUpdateScope (build/aliases/compose-runtime.txt); its
// updateBlock is updateScope.
package app.callbacks;

@SuppressWarnings("rawtypes")
public abstract class RestartScope extends RecomposeScope {
    public abstract void updateBlock(kotlin.jvm.functions.Function2 block);
}
