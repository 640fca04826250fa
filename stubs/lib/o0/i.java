// Stand-in: a Compose UI CompositionLocal with a null default, under its minified name.
package o0;

public final class i {
    public static final app.recomposer.effects.x2 a = new app.recomposer.effects.x2(new app.playback.LazyDependencyProvider(7));
}
