// Stand-in for androidx.media3.effect.ScaleAndRotateTransformation (media3-effect is not served
// here): the scale MediaHelper asks for, kept for the transformer stand-in, which does not render.
package androidx.media3.effect

class ScaleAndRotateTransformation private constructor(val scaleX: Float, val scaleY: Float) {
    class Builder {
        private var scaleX = 1f
        private var scaleY = 1f
        fun setScale(scaleX: Float, scaleY: Float): Builder = apply { this.scaleX = scaleX; this.scaleY = scaleY }
        fun build(): ScaleAndRotateTransformation = ScaleAndRotateTransformation(scaleX, scaleY)
    }
}
