// Stand-in: Compose's ProvidableCompositionLocal (renamed package of f0).
package app.recomposer.effects;

public final class x2 extends effects.LocalKey {
    public x2(kotlin.jvm.functions.Function0<?> defaultFactory) { super(defaultFactory); }
}
