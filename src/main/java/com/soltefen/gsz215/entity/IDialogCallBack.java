/*
 * A single method, ok, receiving a string; PublicDialog passes its input text.
 */
package com.soltefen.gsz215.entity;

public interface IDialogCallBack {
    void ok(String data);
}
