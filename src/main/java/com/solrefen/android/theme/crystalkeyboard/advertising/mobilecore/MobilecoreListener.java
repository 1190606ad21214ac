/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore;

public class MobilecoreListener {

}
