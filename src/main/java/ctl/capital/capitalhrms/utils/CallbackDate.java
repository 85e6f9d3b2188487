/*
 * Callback that receives a date as a string from whatever code reports one.
 */
package ctl.capital.capitalhrms.utils;

public interface CallbackDate
{
    public void date(String date);
}
