// Stand-in: Compose's TextIndent (firstLine as a packed TextUnit).
package typography;

public final class TextSpacing {
    public final long firstLine;

    public TextSpacing(long firstLine, int mask) { this.firstLine = firstLine; }
}
