// Stand-in: Compose's Composer.Empty marker (readable name).
package effects;

public class EmptyMarker {
}
