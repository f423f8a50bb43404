// Stands in for Firebase's ComponentRegistrar (firebase-components, not served): the components a
// library registers.
package com.google.firebase.components

import ne.ComponentDescriptor

interface ComponentRegistrar {
    val components: List<ComponentDescriptor>
}
