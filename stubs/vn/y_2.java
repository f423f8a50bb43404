// Alias of okio.Timeout (build/aliases/wire.txt), under the R8 name AudioModuleFactory builds.
package vn;

public class y_2 extends okio.Timeout {
}
