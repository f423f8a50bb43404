// Stand-in for AndroidParagraphIntrinsics' typeface-resolving lambda (Compose text; a Kotlin lambda
// with no class of its own in the library), as the span lambda that R8 merged into
// WalletContentLambda (kind 0) reads it: the paragraph it resolves for. Nothing in the app builds it.
package app.navigation;

public final class ParagraphLambda {
    public Object paragraph;

    public ParagraphLambda(Object paragraph) {
        this.paragraph = paragraph;
    }
}
