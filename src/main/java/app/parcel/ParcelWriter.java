/*
 * Abstract API over a stream of tagged blocks: writers open and close blocks by tag, readers seek
 * to a tag and read strings, and copy gives a second instance.
 */
package app.parcel;

public abstract class ParcelWriter {

    public abstract void closeBlock();

    public abstract void openBlock(int tag);

    /**
     * Reports whether a block with the tag was found; ParcelSectionWriterTest expects false for a
     * tag that was never written.
     */
    public abstract boolean seekToTag(int tag);

    public abstract String readString();

    public abstract ParcelWriter copy();
}
