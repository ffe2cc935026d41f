package com.soltefen.gsz215.dialog;

/**
 * Asks for the reason for deleting the account; ok hands the text on.
 */
public class DialogCancel extends PublicDialog {

    public static DialogCancel newInstance() {
        return withType(new DialogCancel(), CANCEL);
    }
}
