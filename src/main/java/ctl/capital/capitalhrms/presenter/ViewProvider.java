/*
 * Declares the lifecycle hooks for attaching, detaching and disposing a view.
 */
package ctl.capital.capitalhrms.presenter;

public interface ViewProvider {

    public void onAttachView();
    public  void onDetachView();
    public void onDispose();
}
