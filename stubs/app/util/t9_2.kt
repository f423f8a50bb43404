// fc.t9_2 (Wire's Internal: b immutableCopyOf, c and d sanitize) under its mirror name in app.util.
package app.util

typealias t9_2 = fc.t9_2
