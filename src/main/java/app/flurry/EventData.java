package app.flurry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One error of a session, as kept in ReportData's errors.
 */
public class EventData
{
    final String errorId;
    final String message;
    final String errorClass;
    final long timestamp;

    public EventData(String errorId, String message, String errorClass, long timestamp)
    {
        this.errorId = errorId;
        this.message = message;
        this.errorClass = errorClass;
        this.timestamp = timestamp;
    }

    /**
     * The record: id, time, message and error class.
     */
    public byte[] getBytes() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(errorId);
        out.writeLong(timestamp);
        out.writeUTF(message);
        out.writeUTF(errorClass);
        return bytes.toByteArray();
    }
}
