package a5;

/** Stand-in: Media3 ID3 frame of a kind the service ignores (minified a5.o_2). */
public final class o_2 implements q3.c0_2 {
}
