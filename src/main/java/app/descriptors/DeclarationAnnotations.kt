/*
 * Renders an Annotations value through BaseRenderer; both constructors pass only the annotations
 * on.
 */
package app.descriptors

import org.jetbrains.kotlin.descriptors.annotations.Annotations
import app.render.BaseRenderer

class DeclarationAnnotations : BaseRenderer<Annotations> {
    constructor(annotations: Annotations, task: RoomTelecomTask) : super(annotations)
    constructor(annotations: Annotations) : super(annotations)
}
