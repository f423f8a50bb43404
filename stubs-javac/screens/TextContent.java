// ui.TextContent (a text drawn as composable content, by kind) under the name
// app.account.StateContentLambda builds it by: build/aliases/app.txt renames this name to it (the
// class file is dropped).
package screens;

public final class TextContent implements bk.o {
    public TextContent(String text, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
