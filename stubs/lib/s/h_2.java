package s;

/** Stand-in: Compose foundation Interaction (minified s.h_2). */
public interface h_2 {
}
