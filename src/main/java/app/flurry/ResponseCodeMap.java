/*
 * Builds a six-slot int lookup table once, when the class loads. Indices 2, 3, 4, 5 and 1 are set
 * to 1, 2, 3, 4 and 5 in that order. Index 0 keeps the array default of 0, and the array stays
 * shared and writable by any code in the package.
 */
package app.flurry;

class ResponseCodeMap
{

    static final int codeMap[];

    static
    {
        codeMap = new int[6];
        try
        {
            codeMap[2] = 1;
        } catch (NoSuchFieldError noSuchFieldError)
        {

        }
        try
        {
            codeMap[3] = 2;
        } catch (NoSuchFieldError noSuchFieldError)
        {

        }
        try
        {
            codeMap[4] = 3;
        } catch (NoSuchFieldError noSuchFieldError)
        {

        }
        try
        {
            codeMap[5] = 4;
        } catch (NoSuchFieldError noSuchFieldError)
        {

        }
        try
        {
            codeMap[1] = 5;
        } catch (NoSuchFieldError noSuchFieldError)
        {

        }
    }
}
