/*
 * Reads the bytes of SerializedReport back field by field with DataInputStream and checks each
 * against the ReportData that was filled in. Strings arrive as writeUTF strings, times and the
 * duration as longs, and counts as shorts. The error list shows the size rule: errors are written
 * from the front while they fit, and the first one that does not fit ends the list.
 */
package app.flurry;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SerializedReportTest
{
    @Test
    public void writesTheFieldsInOrderWithTheLeadingErrorsThatFit() throws Exception
    {
        // 60000 one-byte characters stay under the 65535-byte limit of writeUTF, so each message
        // can be written on its own; only their sum is too much.
        char[] text = new char[60000];
        Arrays.fill(text, 'x');
        String big = new String(text);
        List<EventData> errors = Arrays.asList(new EventData("a", "", "", 1), new EventData("b", big, "", 2),
                new EventData("c", big, "", 3), new EventData("d", big, "", 4), new EventData("e", "", "", 5));
        ReportData report = new ReportData();
        report.setSessionId("session");
        report.setStartTime(10);
        report.setEndTime(20);
        report.setLastUpdateTime(15);
        report.setAppVersion("1.0");
        report.setDeviceModel("model");
        report.setUserId("user");
        report.setSessionDuration(10L);
        report.setEvents(List.of(new ErrorData("opened", 11)));
        report.setFinished(true);
        // Expected result: a, b and c are written and d does not fit after them. e is dropped too
        // although it is small, because writing stops at d instead of skipping it.
        report.setErrors(errors);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(new SerializedReport(report).serializedBytes));

        assertEquals(3, in.readShort());
        assertEquals("session", in.readUTF());
        assertEquals(10, in.readLong());
        assertEquals(20, in.readLong());
        assertEquals(15, in.readLong());
        assertEquals(0, in.readShort());
        assertEquals("1.0", in.readUTF());
        assertEquals("model", in.readUTF());
        assertEquals(-1, in.readByte());
        assertEquals("user", in.readUTF());
        assertEquals(false, in.readBoolean());
        assertEquals(-1, in.readInt());
        assertEquals(-1, in.readByte());
        assertEquals(-1, in.readByte());
        assertEquals(-1, in.readByte());
        assertEquals(true, in.readBoolean());
        assertEquals(10, in.readLong());
        assertEquals(0, in.readShort());
        assertEquals(1, in.readShort());
        assertEquals("opened", in.readUTF());
        assertEquals(11, in.readLong());
        assertEquals(true, in.readBoolean());
        assertEquals(-1, in.readInt());
        assertEquals(3, in.readShort());
        for (EventData error : errors.subList(0, 3))
        {
            assertEquals(error.errorId, in.readUTF());
            assertEquals(error.timestamp, in.readLong());
            assertEquals(error.message, in.readUTF());
            assertEquals(error.errorClass, in.readUTF());
        }
        assertEquals(-1, in.readInt());
        // The three trailing shorts are checked together by OR-ing them, so each must be zero.
        assertEquals(0, in.readShort() | in.readShort() | in.readShort());
        // read returns -1 at the end of the stream, so no byte may follow the last field.
        assertEquals(-1, in.read());
    }
}
