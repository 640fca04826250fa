// Stand-in: Compose's SnapshotStateKt (renamed package of f0).
package app.recomposer.effects;

public final class b_2 extends f0.b_2 {
}
