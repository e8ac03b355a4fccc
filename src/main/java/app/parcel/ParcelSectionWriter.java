/*
 * Lays out a Parcel region as tagged blocks, each starting with an int size and an int tag
 * followed by its data. When writing, openBlock records where a block begins and reserves its size
 * slot, and closeBlock fills that slot in later. When reading, seekToTag walks the blocks from
 * nextBlockPosition, skipping ahead by each size until the wanted tag. copy starts a nested
 * section at the current position with a deeper prefix.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public class ParcelSectionWriter extends ParcelWriter {
    public final SparseIntArray offsets;
    public final Parcel parcel;
    public final int startPosition, endPosition;
    public final String prefix;

    /**
     * currentTag -1 means no block is open; nextBlockPosition is where seekToTag reads the next
     * header.
     */
    public int currentTag, nextBlockPosition;


    public ParcelSectionWriter(Parcel parcel, int startPosition, int endPosition, String prefix) {
        this.offsets = new SparseIntArray();
        this.currentTag = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.nextBlockPosition = this.startPosition;
        this.prefix = prefix;
    }

    @Override
    public void closeBlock() {
        if (this.currentTag >= 0) {
            // Go back and write the block's size in front of it
            int blockStart = this.offsets.get(this.currentTag);
            int end = this.parcel.dataPosition();
            this.parcel.setDataPosition(blockStart);
            // The size includes the 8-byte header: a block opened at 100 whose data ends at 120
            // stores 20, so start plus size reaches the next block.
            this.parcel.writeInt(end - blockStart);
            this.parcel.setDataPosition(end);
        }
    }

    @Override
    public void openBlock(int tag) {
        // Closing first means opening a new block finalizes the previous block's size.
        closeBlock();
        this.currentTag = tag;
        this.offsets.put(tag, this.parcel.dataPosition());
        // Size placeholder, filled in by closeBlock()
        this.parcel.writeInt(0);
        this.parcel.writeInt(tag);
    }

    @Override
    public boolean seekToTag(int tag) {
        int dataPosition = -1;
        // Each block starts with its size and tag
        while (this.nextBlockPosition < this.endPosition) {
            this.parcel.setDataPosition(this.nextBlockPosition);
            int blockSize = this.parcel.readInt();
            int blockTag = this.parcel.readInt();
            // Advancing by the whole size, header included, lands on the next block's size field.
            this.nextBlockPosition += blockSize;
            if (blockTag == tag) {
                dataPosition = this.parcel.dataPosition();
                break;
            }
        }
        if (dataPosition == -1) {
            return false;
        }
        this.parcel.setDataPosition(dataPosition);
        return true;
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public ParcelWriter copy() {
        // If no block has been read yet, the child spans to the region's end; otherwise it ends
        // where the current block ends.
        return new ParcelSectionWriter(this.parcel, this.parcel.dataPosition(), this.nextBlockPosition == this.startPosition ? this.endPosition : this.nextBlockPosition, this.prefix + "  ");
    }
}
