package descriptors

/** The class descriptor of the reflection model under the name some files import. */
typealias ClassDescriptor = app.descriptors.ClassDescriptor
