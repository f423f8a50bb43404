// An R8 lambda group under its short name, as ComposeCallbackLambda's other kinds call it: the lazy
// list's key function of one item.
package y3

typealias y_2 = (Any?) -> Any?
