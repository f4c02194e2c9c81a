package app.parcel;

/**
 * A stream of field records: written with writeFieldHeader and finishField, found again with
 * seekToField and read with readString.
 */
public abstract class ParcelStreamBase {

    public abstract void writeFieldHeader(int fieldId);

    public abstract void finishField();

    public abstract boolean seekToField(int fieldId);

    public abstract String readString();

    public abstract ParcelStreamBase createNestedStream();
}
