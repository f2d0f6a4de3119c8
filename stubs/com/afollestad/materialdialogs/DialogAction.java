// Stand-in for material-dialogs 0.9.x (com.afollestad.materialdialogs; Central's 0.9.6.0 needs the old android.support libraries): only the members this app calls.
package com.afollestad.materialdialogs;

/**
 * Which dialog button was pressed.
 */
public enum DialogAction {
    /**
     * The library's enum also has NEUTRAL; this one has none.
     */
    POSITIVE,
    NEGATIVE
}
