// Stand-ins for two small helpers R8 merged into fc: p.a() the direct executor (runs a listener on
// the completing thread), m8_2 the precondition checks the media code calls (f(condition),
// g(condition, template, argument) with the argument put in the template's %s).
@file:Suppress("ClassName")

package fc

import java.util.concurrent.Executor

object p {
    @JvmStatic fun a(): Executor = Executor { it.run() }
}

object m8_2 {
    @JvmStatic fun f(condition: Boolean) {
        require(condition)
    }

    @JvmStatic fun g(condition: Boolean, template: String, argument: Any?) {
        require(condition) { template.replaceFirst("%s", argument.toString()) }
    }
}
