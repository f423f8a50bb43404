// Stand-in for the null-value exception that Moshi adapters throw, under the name three of the
// relay adapters import: an alias of java.lang.NullPointerException (as oj.g_2).
package exceptions

typealias NullValueException = NullPointerException
