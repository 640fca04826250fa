// Stand-in: Compose's Composer.Companion under its minified name; a is Empty.
package f0;

public final class l_2 {
    public static final a1_2 a = new a1_2();
}
