// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): a
// to-many link is a plain list here; stored objects get their own copy of it.
package io.realm;

import java.util.ArrayList;

/**
 * Accepts null elements, unlike Realm's RealmList, which throws on add(null).
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;

    public RealmList() {
        super();
    }
}
