/*
 * Mutable name and URL pair for one station; toString prints both fields.
 */
package binding;

public final class RadioStation {

    public String name;
    public String url;

    public RadioStation() {
    }

    @Override
    public String toString() {
        return "Radio Station: name: " + this.name +
                ", url: " + this.url;
    }
}
