package app.flurry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One event of a session, as kept in ReportData's events.
 */
public class ErrorData
{
    final String name;
    final long timestamp;

    public ErrorData(String name, long timestamp)
    {
        this.name = name;
        this.timestamp = timestamp;
    }

    /**
     * The record: name and time.
     */
    public byte[] getBytes() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(name);
        out.writeLong(timestamp);
        return bytes.toByteArray();
    }
}
