/*
 * Callback contract that passes an integer index to an implementer's callFragment handler.
 */
package ctl.capital.capitalhrms.utils;

public interface CustomListener {

    void callFragment(int index);
}
