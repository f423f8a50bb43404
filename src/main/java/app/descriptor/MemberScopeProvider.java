/*
 * A lookup contract for a scope's members: sets of function, property and classifier names, plus
 * lookup by name of functions, a single property or a constructor.
 */
package app.descriptor;

import descriptors.ConstructorDescriptor;
import descriptors.PropertyDescriptor;
import java.util.Collection;
import java.util.Set;
import naming.Name;

public interface MemberScopeProvider {
    Set getFunctionNames();

    Collection getFunctions(Name name);

    PropertyDescriptor getProperty(Name property);

    Set getPropertyNames();

    Set getClassifierNames();

    ConstructorDescriptor getConstructor(Name name);
}
