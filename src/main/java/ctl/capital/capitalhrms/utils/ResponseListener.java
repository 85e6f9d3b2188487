/*
 * Callback contract that receives any number of values of any type through one varargs method.
 */
package ctl.capital.capitalhrms.utils;

public interface ResponseListener {

    void sendData(Object... data);
}
