// Play services' TaskCompletionSource under the name some files import (see app.tasks.ThrowableAction).
package tasks

typealias TaskSource = app.tasks.ThrowableAction
