/*
 * Builds reflection types for classifiers that declare no type parameters. Also builds a 24 by 24
 * filled info icon on first use and caches it.
 */
package app.ui3

import errors.ReflectionError

import graphics.Colors
import graphics.SolidColorBrush

import paths.Paths

import reflect.Classifier

import reflectimpl.ClassifierImpl
import reflectimpl.TypeImpl

import types.substitution.TypeAttrs
import types.substitution.TypeFactory

import vector.ImageVectorBuilder
import vector.ImageVectorCache

/**
 * Only a ClassifierImpl with a descriptor is accepted; anything else throws ReflectionError. The
 * type has no arguments, empty attributes and the requested nullability, so a class with type
 * parameters throws IllegalArgumentException giving their count.
 */
fun Classifier.type(nullable: Boolean): TypeImpl {
    val descriptor = (this as? ClassifierImpl)?.descriptor
    if (descriptor != null) {
        val typeConstructor = descriptor.typeConstructor
        val parameters = typeConstructor.parameters
        if (parameters.size != 0) {
            throw IllegalArgumentException("Class declares ${parameters.size} type parameters, but 0 were provided.")
        }
        val attributes = TypeAttrs.empty
        val simpleType = TypeFactory.simpleType(attributes, typeConstructor, ArrayList(0), nullable)
        return TypeImpl(simpleType, null)
    }
    throw ReflectionError("Cannot create type for an unsupported classifier: $this (${this.javaClass})")
}

@JvmField
var infoIconCache: ImageVectorCache? = null

val infoIcon: ImageVectorCache
    get() {
        // The icon is built on the first read, and the cached instance is returned after that.
        val cached = infoIconCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(Colors.defaultFill)
        // The first subpath traces a circle of radius 10 centred at (12, 12).
        val path = Paths.startAt(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        path.close()
        // A 2 by 6 bar from (11, 11) to (13, 17).
        path.moveTo(13.0f, 17.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-6.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(6.0f)
        path.close()
        // A 2 by 2 square from (11, 7) to (13, 9), above the bar.
        path.moveTo(13.0f, 9.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill)
        val icon = builder.build()
        infoIconCache = icon
        return icon
    }
