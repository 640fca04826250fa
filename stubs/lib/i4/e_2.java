package i4;

/** Stand-in: Media3 DefaultAllocator (minified i4.e_2); the sample queues allocate their own arrays. */
public final class e_2 {
}
