package servers

import org.junit.Test

/**
 * The servers command (README: `mvn -B -Pservers test -Dfund=...`): runs [Servers] until stopped.
 * Run by the `servers` profile only.
 */
class ServersCommand {
    @Test
    fun run() = Servers.main(emptyArray())
}
