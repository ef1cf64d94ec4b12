// Adapter: prefix-stripped name for Alignment.Companion (only the member the code reads).
package ui;

public final class Alignments {
    public static final N.e_2 column = new N.e_2(androidx.compose.ui.Alignment.Companion.getStart());
}
