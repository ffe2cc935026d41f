package com.soltefen.gsz215.dialog;

/**
 * Asks to tick the user agreement and privacy policy first.
 */
public class DialogHttp extends PublicDialog {

    public static DialogHttp newInstance() {
        return withType(new DialogHttp(), HTTP);
    }
}
