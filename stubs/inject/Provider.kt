// javax.inject's Provider (served) under the re-homed name the app's files implement: a type alias.
package inject

typealias Provider<T> = javax.inject.Provider<T>
