package app.core

import app.resources.StringResources

/** The app's string lookup under the name this package's callers use (see app.resources.StringResources). */
fun appString(id: Int, vararg args: Any?): String = StringResources.get(id, *args)
