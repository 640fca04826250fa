// Stand-in: Compose's ColumnScope of a card.
package layout;

public final class CardScope {
    public static final CardScope INSTANCE = new CardScope();
}
