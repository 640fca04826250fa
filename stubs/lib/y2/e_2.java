package y2;

/** Stand-in: androidx NestedScrollingParent2/3 (R8-merged, minified y2.e_2); a marker type. */
public interface e_2 {
}
