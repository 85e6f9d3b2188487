/*
 * Callback contract that hands a single File to its implementer through path.
 */
package ctl.capital.capitalhrms.utils;

import java.io.File;

public interface FilePath {

    void path(File file);
}
