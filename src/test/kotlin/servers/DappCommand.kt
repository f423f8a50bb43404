package servers

import org.junit.Test

/**
 * The dapp example (README: `mvn -B -Pdapp test [-Dhosts=http://127.0.0.1:8600]`): runs [Dapp]
 * against the servers command. Run by the `dapp` profile only.
 */
class DappCommand {
    @Test
    fun run() = Dapp.main(emptyArray())
}
