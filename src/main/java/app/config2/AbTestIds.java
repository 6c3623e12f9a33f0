/*
 * Constant test id, -1, that AbTestManager sends with its request.
 */
package app.config2;

public final class AbTestIds
{
    public static final Integer UNSET_ID = -1;
}
