/*
 * StreetOwnActivity posts this field-less event on EventBus while the saved latitude or longitude
 * is still zero.
 */
package com.soltefen.gsz215.entity;

public class RefreshPositionEvent {
}
