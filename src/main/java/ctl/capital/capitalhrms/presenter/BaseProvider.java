/*
 * Defines the callback contract through which a request reports either its result value or an
 * ErrorUtil failure.
 */
package ctl.capital.capitalhrms.presenter;

import ctl.capital.capitalhrms.network.ErrorUtil;

public interface BaseProvider<T>{
   public void onSuccess( T mT);
   public void onFailure(ErrorUtil errorUtil);
}
