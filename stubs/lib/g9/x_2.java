package g9;

/** Stand-in: OkHttp Response.Builder (minified g9.x_2); {@code m} is the exchange. */
public class x_2 {
    public Object m;
}
