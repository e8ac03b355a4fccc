/*
 * Checks a round trip through one Parcel: a writer opens block 1 and block 2 with a string in
 * each, then a second ParcelSectionWriter over the parcel's written size seeks to tag 2, reads
 * back "second", and reports tag 3 as absent.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelSectionWriterTest {

    @Test
    public void aReaderSeeksToTheTaggedBlockAndReadsIt() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelSectionWriter(parcel, 0, 0, "");
        writer.openBlock(1);
        parcel.writeString("first");
        writer.openBlock(2);
        parcel.writeString("second");
        writer.closeBlock();

        ParcelWriter reader = new ParcelSectionWriter(parcel, 0, parcel.dataSize(), "");
        assertTrue(reader.seekToTag(2));
        assertEquals("second", reader.readString());
        assertFalse(reader.seekToTag(3));
        // Recycling hands the parcel back to Android's pool once the assertions are done.
        parcel.recycle();
    }
}
