/*
 * Request methods for the agent's HTTP tasks; toString gives the verb sent in the request.
 */
package app.flurry;

public enum HttpMethod
{
    kUnknown("UNKNOWN"),
    kGet("GET"),
    kPost("POST");

    private final String verb;

    HttpMethod(String verb)
    {
        this.verb = verb;
    }

    /**
     * The HTTP verb, such as "POST".
     */
    @Override
    public String toString()
    {
        return verb;
    }
}
