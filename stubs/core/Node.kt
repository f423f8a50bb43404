// Stands in for the outside value model ValueTypeChecks tests (a node of a library's data model,
// under a re-homed name no served jar declares): the base of the values in stubs/values/ that it
// tells apart. A plain stand-in: nothing else reaches it.
package core

interface Node
