// Stand-in: a Compose saveable CompositionLocal with a null default, under its minified name.
package q0;

public final class c_2 {
    public static final app.recomposer.effects.x2 a = new app.recomposer.effects.x2(new app.playback.LazyDependencyProvider(8));
}
