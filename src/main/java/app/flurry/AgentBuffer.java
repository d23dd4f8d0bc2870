package app.flurry;

/**
 * Marks a request whose payload is written as the body. HttpTask writes the body only when the
 * request holds one.
 */
class AgentBuffer
{
}
