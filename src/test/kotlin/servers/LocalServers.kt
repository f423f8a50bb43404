package servers

/** The servers command's servers in the test's JVM, funded by [fund] (as its `-Dfund=`), the app's `hosts` setting pointed at them. */
object LocalServers {
    fun start(fund: String = ""): Servers = Servers(0, fund).start().also { System.setProperty("hosts", it.address) }

    fun stop(servers: Servers) {
        System.clearProperty("hosts")
        servers.stop()
    }
}
