package qk

/** The class descriptor of the reflection model under the name ClassDescriptorType imports. */
typealias ClassDescriptor = app.descriptors.ClassDescriptor
