package app.flurry;

import android.location.Location;

import java.util.List;
import java.util.Map;

/**
 * Mutable report holder. Numeric fields start at -1 and are serialized as-is when never set.
 */
public class ReportData
{


    private String sessionId;
    private String appVersion;
    private String deviceModel;
    private Location location;
    private String userId;
    private List events;
    private List errors;
    private Map params;


    private long startTime = -1L;
    private long endTime = -1L;
    private long lastUpdateTime = -1L;

    private int platformType = -1;
    private int eventCount = -1;
    private byte priority = -1;

    /**
     * Null means absent and is written as a false flag.
     */
    private Long sessionDuration;

    /**
     * Serialized as a plain boolean near the end of the record.
     */
    private boolean finished;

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


    public void setPriority(byte priority2)
    {
        priority = priority2;
    }

    public void setPlatformType(int platformType2)
    {
        platformType = platformType2;
    }

    public void setStartTime(long startTime2)
    {
        startTime = startTime2;
    }

    public void setLocation(Location location2)
    {
        location = location2;
    }

    public void setSessionDuration(Long sessionDuration2)
    {
        sessionDuration = sessionDuration2;
    }

    public void setSessionId(String sessionId2)
    {
        sessionId = sessionId2;
    }

    public void setEvents(List events2)
    {
        events = events2;
    }

    public void setParams(Map params2)
    {
        params = params2;
    }

    public void setFinished(boolean finished2)
    {
        finished = finished2;
    }


    public long getStartTime()
    {
        return startTime;
    }

    public void setEventCount(int eventCount2)
    {
        eventCount = eventCount2;
    }

    public void setEndTime(long endTime2)
    {
        endTime = endTime2;
    }

    public void setAppVersion(String appVersion2)
    {
        appVersion = appVersion2;
    }

    public void setErrors(List errors2)
    {
        errors = errors2;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public void setErrorCode(int errorCode2)
    {
        errorCode = errorCode2;
    }

    public void setLastUpdateTime(long lastUpdateTime2)
    {
        lastUpdateTime = lastUpdateTime2;
    }

    public void setDeviceModel(String deviceModel2)
    {
        deviceModel = deviceModel2;
    }

    public long getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    public void setUserId(String userId2)
    {
        userId = userId2;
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
