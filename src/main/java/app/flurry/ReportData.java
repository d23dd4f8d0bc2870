/*
 * Mutable holder of one session's report fields, which SerializedReport reads in a fixed order.
 * Numeric fields start at -1 and object fields at null until set, and finished starts false.
 */
package app.flurry;

import android.location.Location;

import java.util.List;
import java.util.Map;

public class ReportData
{


    /**
     * SerializedReport writes sessionId, appVersion, deviceModel and userId with writeUTF, so each
     * must be non-null and encode to at most 65535 bytes there.
     */
    private String sessionId;
    private String appVersion;
    private String deviceModel;
    /**
     * When set, SerializedReport writes latitude and longitude rounded to three decimals, plus
     * accuracy; when null it writes only a false flag.
     */
    private Location location;
    private String userId;
    /**
     * SerializedReport casts each entry to ErrorData and writes its bytes with no length prefix.
     */
    private List events;
    /**
     * SerializedReport casts each entry to EventData and keeps only the leading entries whose
     * summed byte length stays within 0x27100 (160000).
     */
    private List errors;
    /**
     * Keys must be Strings and values ParamValue, or the serializer's casts fail.
     */
    private Map params;


    /**
     * The -1 defaults are written as they are; nothing checks whether a timestamp was set.
     */
    private long startTime = -1L;
    private long endTime = -1L;
    private long lastUpdateTime = -1L;

    /**
     * Written with writeByte, so only the low 8 bits survive and the default -1 becomes 0xFF.
     */
    private int platformType = -1;
    private int eventCount = -1;
    private byte priority = -1;

    /**
     * Nullable; null is written as a false presence flag with no duration value following it.
     */
    private Long sessionDuration;

    private boolean finished;

    /**
     * Written as an int just before the error count.
     */
    private int errorCode = -1;

    public ReportData()
    {
        finished = false;
    }

    public int getEventCount()
    {
        return eventCount;
    }

    public byte getPriority()
    {
        return priority;
    }

    public Long getSessionDuration()
    {
        return sessionDuration;
    }


    /**
     * Returns the stored map itself, so changes by the caller show up in this report.
     */
    public Map getParams()
    {
        return params;
    }

    public List getEvents()
    {
        return events;
    }

    public boolean getFinished()
    {

        return finished;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public List getErrors()
    {
        return errors;
    }

    public String getSessionId()
    {
        return sessionId;
    }


    public void setPriority(byte priority)
    {
        this.priority = priority;
    }

    public void setPlatformType(int platformType)
    {
        this.platformType = platformType;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public void setLocation(Location location)
    {
        this.location = location;
    }

    public void setSessionDuration(Long sessionDuration)
    {
        this.sessionDuration = sessionDuration;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setEvents(List events)
    {
        this.events = events;
    }

    public void setParams(Map params)
    {
        this.params = params;
    }

    public void setFinished(boolean finished)
    {
        this.finished = finished;
    }


    public long getStartTime()
    {
        return startTime;
    }

    public void setEventCount(int eventCount)
    {
        this.eventCount = eventCount;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
    }

    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    public void setErrors(List errors)
    {
        this.errors = errors;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public void setLastUpdateTime(long lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setDeviceModel(String deviceModel)
    {
        this.deviceModel = deviceModel;
    }

    public long getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getAppVersion()
    {
        return appVersion;
    }

    public String getDeviceModel()
    {
        return deviceModel;
    }

    public int getPlatformType()
    {
        return platformType;
    }

    public String getUserId()
    {
        return userId;
    }

    public Location getLocation()
    {
        return location;
    }


}
