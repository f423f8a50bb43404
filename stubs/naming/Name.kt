// Stands in for kotlin-reflect's `name.Name` under the name `app/callbacks/DispatchLambda` kind 2
// and 3 read it by (`naming.Name`); hands on to the reflection model's `names.Name` (asString).
package naming

typealias Name = names.Name
