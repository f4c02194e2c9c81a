/*
 * Checks ParcelStream on a Robolectric Parcel. Records written with writeFieldHeader and
 * finishField are found again with seekToField and read with readString, both at the top level and
 * inside a nested stream. The checks show that a seek moves forward only, and that a nested stream
 * stops at the end of the record it was opened in.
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
public class ParcelStreamTest {

    @Test
    public void readmeExample() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel, 0, 0, "");
        out.writeFieldHeader(1);
        parcel.writeString("front");
        out.writeFieldHeader(2);
        parcel.writeString("back");
        out.finishField();

        // The reader is built after all writes, spanning to parcel.dataSize(), so it covers every
        // record written above.
        ParcelStream in = new ParcelStream(parcel, 0, parcel.dataSize(), "");
        assertTrue(in.seekToField(2));
        assertEquals("back", in.readString());
        // Field 1 lies before field 2, which was just read, so it can no longer be found.
        assertFalse(in.seekToField(1));
    }

    @Test
    public void nestedStreamEndsWithTheSoughtRecord() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel, 0, 0, "");
        out.writeFieldHeader(3);
        // The inner stream starts at the parcel's current position, just after field 3's header,
        // so field 7 is written inside field 3's record.
        ParcelStream inner = new ParcelStream(parcel, parcel.dataPosition(), 0, "  ");
        inner.writeFieldHeader(7);
        parcel.writeString("arm");
        inner.finishField();
        out.writeFieldHeader(4);
        parcel.writeString("after");
        out.finishField();

        ParcelStream in = new ParcelStream(parcel, 0, parcel.dataSize(), "");
        // Before any seek, a nested stream reaches as far as the outer stream does.
        assertEquals(in.endPos, ((ParcelStream) in.createNestedStream()).endPos);
        assertTrue(in.seekToField(3));
        ParcelStreamBase nested = in.createNestedStream();
        assertTrue(nested.seekToField(7));
        assertEquals("arm", nested.readString());
        // Field 4 follows field 3's record, so the nested stream opened on field 3 cannot reach
        // it, while the outer stream on the next line still can.
        assertFalse(nested.seekToField(4));
        assertTrue(in.seekToField(4));
        assertEquals("after", in.readString());
    }
}
