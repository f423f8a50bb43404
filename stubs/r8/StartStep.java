// Stands in for navigation-common's findStartDestination step (R8's singleton of its generateSequence
// lambda): from a graph, its start destination; from any other destination, null (the end).
package r8;

import androidx.navigation.NavGraph;

import kotlin.jvm.functions.Function1;

public final class StartStep implements Function1<Object, Object> {
    public static final StartStep INSTANCE = new StartStep();

    private StartStep() {
    }

    @Override
    public Object invoke(Object destination) {
        if (destination instanceof NavGraph) {
            NavGraph graph = (NavGraph) destination;
            return graph.findNode(graph.getStartDestinationId());
        }
        return null;
    }
}
