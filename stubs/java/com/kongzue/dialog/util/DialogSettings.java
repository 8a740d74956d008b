package com.kongzue.dialog.util;

/**
 * Stand-in for the Kongzue dialog library (v3), which is not served: its global settings. They are
 * kept, but the stand-in's dialogs have one plain look.
 */
public class DialogSettings {
    public static STYLE style;
    public static boolean modalDialog;

    public enum STYLE {
        STYLE_MIUI
    }
}
