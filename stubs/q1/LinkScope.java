// Alias of foundation text's TextLinkScope (build/aliases/compose-ui.txt), named by a link-style
// lambda's constructor only. This declaration never runs.
package q1;

public final class LinkScope {
    private LinkScope() {
    }
}
