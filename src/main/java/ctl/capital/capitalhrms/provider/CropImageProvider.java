/*
 * Holds the context, and with the second constructor also a fragment; both constructors store
 * their arguments before calling init.
 */
package ctl.capital.capitalhrms.provider;

import android.content.Context;
import android.support.v4.app.Fragment;

public class CropImageProvider {

    private Context context;
    private Fragment mFragment;

    public CropImageProvider(Context context) {
        this.context = context;
        init();
    }

    public CropImageProvider(Context context, Fragment mFragment) {
        this.context = context;
        this.mFragment = mFragment;
        init();
    }

    private void init() {

    }

}
