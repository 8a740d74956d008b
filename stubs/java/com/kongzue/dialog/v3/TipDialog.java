package com.kongzue.dialog.v3;

/**
 * Stand-in for the Kongzue dialog library (v3), which is not served: the kinds of tip.
 */
public class TipDialog {
    public enum TYPE {
        SUCCESS
    }
}
