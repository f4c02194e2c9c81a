package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Each field is a record: an int byte length, an int field id, then the payload. The length counts
 * from the record start, header included.
 */
public class ParcelStream extends ParcelStreamBase {
    public final Parcel parcel;
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    public final String indent;
    public final int startPos;
    public final int endPos;
    public int currentField = -1;
    public int readOffset = 0;

    public ParcelStream(Parcel parcel, int startPos, int endPos, String indent)
    {
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        readOffset = startPos;
        this.indent = indent;
    }

    //region Write methods

    @Override
    public void writeFieldHeader(int fieldId) {
        // Closing the open record first gives it its length before the new header moves the
        // position.
        finishField();
        this.currentField = fieldId;
        fieldOffsets.put(fieldId, parcel.dataPosition());
        // This placeholder length is patched by finishField. Example: a header at 40 with the
        // payload ending at 60 gives 20, so the next record starts at 60.
        parcel.writeInt(0);
        parcel.writeInt(this.currentField);
    }

    @Override
    public void finishField()
    {
        if (currentField < 0)
            return; // no current field

        // Calculate the size of the current record from its stored start position
        int startPos = fieldOffsets.get(currentField);
        int endPos = parcel.dataPosition();
        // Overwrite the placeholder value indicating field size in bytes
        parcel.setDataPosition(startPos);
        parcel.writeInt(endPos - startPos);
        // Revert current position in the parcel
        parcel.setDataPosition(endPos);
    }
    //endregion

    //region Read methods
    @Override
    public boolean seekToField(int fieldId)
    {
        int fieldOffset = -1;
        // Scans forward only from readOffset, so a field before it is not found again. Reading
        // stops at endPos.
        while (readOffset < endPos) {
            parcel.setDataPosition(readOffset);

            // Read field length in bytes
            int length = parcel.readInt();
            // Read current field id corresponding to the field at `readOffset`
            int id = parcel.readInt();
            // Advance read offset to the next field
            readOffset += length;

            if (id == fieldId) {
                // found the start of target field record
                fieldOffset = parcel.dataPosition();
                break;
            }
        }
        if (fieldOffset == -1)
            return false;

        parcel.setDataPosition(fieldOffset);
        return true;
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public ParcelStreamBase createNestedStream() {
        // Until a field is sought, the nested stream shares this stream's end; after that it ends
        // where the sought record ends.
        return new ParcelStream(parcel, parcel.dataPosition(), readOffset == startPos? endPos : readOffset, indent + "  ");
    }

    //endregion

}
