/*
 * Wraps raw bytes or serializes a ReportData into one binary record, using DataOutputStream's
 * big-endian encoding. Fields are written in a fixed order, so any change to that order changes
 * the byte layout. Strings, flags, counts, events, errors and trailing constants follow one
 * another with no padding.
 */
package app.flurry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class SerializedReport
{

    byte[] serializedBytes;

    /**
     * Keeps the given array reference as is.
     */
    public SerializedReport(byte[] data)
    {
        serializedBytes = data;
    }


    /**
     * writeUTF fails with an IOException for strings over 65535 encoded bytes, which is thrown on.
     */
    public SerializedReport(ReportData report) throws IOException
    {
        DataOutputStream out = null;
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            out = new DataOutputStream(baos);

            // The constant 3 leads every record.
            out.writeShort(3);
            out.writeUTF(report.getSessionId());
            out.writeLong(report.getStartTime());
            out.writeLong(report.getEndTime());
            out.writeLong(report.getLastUpdateTime());
            out.writeShort(0);
            out.writeUTF(report.getAppVersion());  // appver
            out.writeUTF(report.getDeviceModel());//  devicemodel
            // Only the low byte of platformType is written.
            out.writeByte(report.getPlatformType());//  device_platform
            out.writeUTF(report.getUserId());//  userid
            if (report.getLocation() == null)
            {
                out.writeBoolean(false);
            } else
            {
                out.writeBoolean(true);
                // Example: latitude 37.77493 becomes 37774.93, rounds to 37775, and is divided
                // back to 37.775.
                out.writeDouble(Math.round(report.getLocation().getLatitude() * 1000D) / 1000D);
                out.writeDouble(Math.round(report.getLocation().getLongitude() * 1000D) / 1000D);
                out.writeFloat(report.getLocation().getAccuracy());
            }
            out.writeInt(report.getEventCount());
            out.writeByte(-1);
            out.writeByte(-1);
            out.writeByte(report.getPriority());

            // A presence flag comes first, and the long follows only when the duration is set.
            if (report.getSessionDuration() == null)
            {
                out.writeBoolean(false);
            } else
            {
                out.writeBoolean(true);
                out.writeLong(report.getSessionDuration());
            }

            Map map = report.getParams();
            if (map == null)
            {
                out.writeShort(0);
            } else
            {
                // Each entry writes its key and then an int 0. A value that is not a ParamValue
                // fails the cast, and a null value throws at getClass.
                out.writeShort(map.size());
                for (Object item : map.entrySet())
                {
                    Map.Entry entry = (Map.Entry) item;
                    out.writeUTF((String) entry.getKey());
                    ParamValue block = (ParamValue) entry.getValue();
                    block.getClass();
                    out.writeInt(0);
                }
            }
            List events = report.getEvents();
            if (events == null)
            {
                out.writeShort(0);
            } else
            {
                // Event bytes follow one another with no per-item length.
                out.writeShort(events.size());
                for (Object item : events)
                {
                    ErrorData event = (ErrorData) item;
                    out.write(event.getBytes());
                }
            }
            out.writeBoolean(report.getFinished());
            List errors = report.getErrors();
            // number of leading errors that fit into the size limit
            int count = 0;
            if (errors != null)
            {
                int total = 0;

                // Example: errors of 70000 bytes each give totals of 70000, then 140000, then
                // 210000, which exceeds 160000, so count stops at 2. Later, smaller errors are
                // dropped too.
                while (count < errors.size())
                {
                    total += ((EventData) errors.get(count)).getBytes().length;
                    if (total > 0x27100)
                    {
                        break;
                    }
                    count++;
                }
            }

            // The error code comes before the count, then the counted errors; getBytes is called
            // again for each one written.
            out.writeInt(report.getErrorCode());
            out.writeShort(count);
            for (int i = 0; i < count; i++)
            {
                out.write(((EventData) errors.get(i)).getBytes());
            }

            // The record always ends with an int -1 and three zero shorts.
            out.writeInt(-1);
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(0);
            // Reached only if every write succeeded; otherwise the IOException leaves the
            // constructor after the stream is closed.
            serializedBytes = baos.toByteArray();

        } finally
        {
            if (out != null)
            {
                try
                {
                    out.close();
                } catch (Throwable ignored)
                {

                }
            }
        }
    }

}
