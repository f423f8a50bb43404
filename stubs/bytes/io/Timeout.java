// Alias of okio.Timeout (build/aliases/wire.txt), as the bytes/io interfaces name it.
package bytes.io;

public class Timeout extends okio.Timeout {
}
