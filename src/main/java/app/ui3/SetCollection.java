/*
 * Collection that can also expose its keys as a Set.
 */
package app.ui3;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
   Set keySet();
}
