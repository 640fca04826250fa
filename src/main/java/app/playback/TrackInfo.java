/*
 * Holds a track's title and artist, each created from an empty string at construction.
 */
package app.playback;

import app.recomposer.effects.n1;

public final class TrackInfo {
    public final n1 title;
    public final n1 artist;
    
    public TrackInfo() { 
        super();
        this.title = f0.b_2.n("");
        this.artist = f0.b_2.n("");
    }
}
