// The DataStore actor's completion handler under its R8 name (a Function1 of the cause).
package u3

typealias e_2 = (Throwable?) -> Unit
