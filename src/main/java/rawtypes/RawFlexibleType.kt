package rawtypes

import types.FlexibleType
import types.SimpleType

/** A raw Java type: flexible between its erased bounds. */
class RawFlexibleType(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound)
