/*
 * Creates a PublicDialog subclass preset to the HINT_LOGOUT texts and buttons.
 */
package com.soltefen.gsz215.dialog;

/**
 * Confirms deleting the account.
 */
public class DialogHintLogout extends PublicDialog {

    public static DialogHintLogout newInstance() {
        return withType(new DialogHintLogout(), HINT_LOGOUT);
    }
}
