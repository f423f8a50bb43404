// OkHttp's named task under the name some files import (see wsinternal.NamedTask).
package tasks

typealias NamedTask = wsinternal.NamedTask
