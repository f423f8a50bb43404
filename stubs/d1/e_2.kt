// Stands in, as a type only, for an R8 group of suspend lambdas under its short name: StoreTask
// kind 16 hands one (the legacy text input node's session block) to establishTextInputSession; the
// library runs its own copy. Its members wait for the files that build it.
@file:Suppress("ClassName")

package d1

abstract class e_2
