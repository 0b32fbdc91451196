/*
 * Holds one block of audio bytes, its sample rate and a final-block flag.
 */
package unnamed;

public final class AudioChunk {
    public final byte[] data;
    public final boolean isLast;
    public final int sampleRate;

    public AudioChunk(int sampleRate, byte[] data, boolean isLast) {
        this.sampleRate = sampleRate;
        this.data = data;
        this.isLast = isLast;
    }
}
