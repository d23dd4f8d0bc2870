package app.flurry;

/**
 * The value of a report parameter. SerializedReport writes only the parameter's key.
 */
public class ParamValue
{
    final String value;

    public ParamValue(String value)
    {
        this.value = value;
    }
}
