// Stand-in: Compose's Composer.Empty marker under its minified name.
package f0;

public final class a1_2 extends effects.EmptyMarker {
}
