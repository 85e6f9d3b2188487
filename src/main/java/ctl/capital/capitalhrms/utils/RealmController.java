/*
 * Wraps one Realm instance in a lazily created, process-wide singleton and offers thin helpers to
 * delete, count, filter and sort objects of any model class. Whichever with() overload runs first
 * builds the instance from Realm.getDefaultInstance(); later calls return that same object and
 * ignore their argument. The filter helpers take the match value as a String and parse it to an
 * int before querying, so the key must name an integer field. Each delete runs in its own
 * begin/commit transaction on the shared Realm.
 */
package ctl.capital.capitalhrms.utils;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import ctl.capital.capitalhrms.model.StaffBean;

import io.realm.Realm;
import io.realm.RealmResults;

@SuppressWarnings("ALL")
public class RealmController {

    /**
     * Stays null until one of the with() overloads runs; getInstance returns it as is, so calling
     * getInstance first yields null.
     */
    private static RealmController instance;
    private final Realm realm;

    /**
     * The Application argument is not used. The Realm comes from the default configuration and,
     * like any Realm instance, is bound to the thread that builds this controller.
     */
    public RealmController(Application application) {
        realm = Realm.getDefaultInstance();
    }

    /**
     * The fragment must be attached, because its Activity is read to reach the Application on
     * first use.
     */
    public static RealmController with(Fragment fragment) {

        if (instance == null) {
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {

        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    public static RealmController getInstance() {

        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    public void refresh() {

        // With auto-refresh on, the Realm on a Looper thread picks up commits made on other
        // threads, so live results stay current.
        realm.setAutoRefresh(true);
    }

    @SuppressWarnings("NewApi")
    public void clearAll(Class classname) {

        realm.beginTransaction();
        realm.delete(classname);
        realm.commitTransaction();
    }

    @SuppressWarnings("NewApi")
    public void clearAllBranchWise(Class classname, String key, String value) {

        // value is parsed as an int before the transaction begins, so a non-numeric string throws
        // NumberFormatException without leaving a transaction open.
        int id = Integer.parseInt(value);
        realm.beginTransaction();
        realm.where(classname).equalTo(key,id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    @SuppressWarnings("NewApi")
    public void clearAllColumnWise(Class classname, String key, int value) {

        realm.beginTransaction();
        realm.where(classname).equalTo(key,value).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    @SuppressWarnings("NewApi")
    public void clearAllStaffWise(Class classname, String key, String value) {

        realm.beginTransaction();
        realm.where(classname).equalTo(key,Integer.parseInt(value)).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    @SuppressWarnings("NewApi")
    public RealmResults getAll(Class classname) {


        return realm.where(classname).findAll();
    }

    @SuppressWarnings("NewApi")
    public int getTotalCount(Class classname) {


        return realm.where(classname).findAll().size();
    }

    @SuppressWarnings("NewApi")
    public RealmResults getStateWise(Class classname, String key, String value) {

        // The five *Wise getters share this body: "42" matches objects whose key field equals 42,
        // and a non-numeric value throws NumberFormatException.
        return realm.where(classname).equalTo(key,Integer.parseInt(value)).findAll();
    }

    @SuppressWarnings("NewApi")
    public RealmResults getAllBranchWise(Class classname, String key, String value) {

        return realm.where(classname).equalTo(key,Integer.parseInt(value)).findAll();
    }

    @SuppressWarnings("NewApi")
    public RealmResults getBranchWise(Class classname, String key, String value) {

        return realm.where(classname).equalTo(key,Integer.parseInt(value)).findAll();
    }

    @SuppressWarnings("NewApi")
    public RealmResults getStaffWise(Class classname, String key, String value) {

        return realm.where(classname).equalTo(key,Integer.parseInt(value)).findAll();
    }

    @SuppressWarnings("NewApi")
    public RealmResults getCenterWise(Class classname, String key, String value) {

        return realm.where(classname).equalTo(key,Integer.parseInt(value)).findAll();
    }

    @SuppressWarnings("NewApi")
    public RealmResults getAllSortBy(RealmResults realmResults, String key) {
        // Re-queries the given results and sorts them in ascending order by key.
        return realmResults.where().findAllSorted(key);
    }

    public StaffBean getBook(String id) {

        // Returns the first StaffBean whose id equals the string, or null when none matches.
        return realm.where(StaffBean.class).equalTo("id", id).findFirst();
    }

    public RealmResults<StaffBean> queryedBooks() {

        return realm.where(StaffBean.class)
                .contains("author", "Author 0")
                .or()
                .contains("title", "Realm")
                .findAll();

    }

}
