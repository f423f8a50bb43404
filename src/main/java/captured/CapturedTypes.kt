package captured

import types.ContinuationHolder
import types.SimpleType
import types.TypeConstructorImpl
import types.UnwrappedType
import typechecker.CapturedTypeConstructor
import typemodel.CapturedTypeMarker

/**
 * A captured type of the new inference: the projection it captures, its capture status (0 for
 * subtyping, 1 for inference, 2 from an expression) and the lower type it is known to hold.
 */
class CapturedProjection(
    @JvmField val projection: ContinuationHolder,
    @JvmField val captureStatus: Int = 0,
    @JvmField val lowerType: UnwrappedType? = null,
    override val isMarkedNullable: Boolean = false,
    @JvmField val isProjectionNotNull: Boolean = false,
) : SimpleType(), CapturedTypeMarker {
    private val constructor = CapturedTypeConstructor(projection)

    override fun getConstructor(): TypeConstructorImpl = constructor
    override val arguments: List<ContinuationHolder> get() = emptyList()
    override fun makeNullableAsSpecified(nullable: Boolean): SimpleType =
        if (nullable == isMarkedNullable) this else CapturedProjection(projection, captureStatus, lowerType, nullable, isProjectionNotNull)
}

/** A captured type of the old inference: only the projection it captures. */
class CapturedTypeImpl(@JvmField val projection: ContinuationHolder, override val isMarkedNullable: Boolean = false) : SimpleType(), CapturedTypeMarker {
    private val constructor = CapturedTypeConstructor(projection)

    override fun getConstructor(): TypeConstructorImpl = constructor
    override val arguments: List<ContinuationHolder> get() = emptyList()
    override fun makeNullableAsSpecified(nullable: Boolean): SimpleType =
        if (nullable == isMarkedNullable) this else CapturedTypeImpl(projection, nullable)
}
