// Stand-in: Material 3's ColorScheme (light baseline colours, ARGB).
package material;

public final class Palette {
    public final long background = 0xFFFEF7FFL, surface = 0xFFFEF7FFL, onSurface = 0xFF1D1B20L;
    public final long primaryContainer = 0xFFEADDFFL, surfaceVariant = 0xFFE7E0ECL, outline = 0xFF79747EL;
}
