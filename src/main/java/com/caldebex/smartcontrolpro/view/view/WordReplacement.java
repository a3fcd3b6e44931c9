/*
 * Masks digits in a text field: each of 0–9 shows as an asterisk, and every other character shows
 * unchanged.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.text.method.ReplacementTransformationMethod;

/**
 * Description:密码框显示：每个数字显示为 *
 */
public class WordReplacement extends ReplacementTransformationMethod {

    /**
     * The arrays pair by position, so REPLACEMENT must stay as long as ORIGINAL: ORIGINAL[i] is
     * shown as REPLACEMENT[i].
     */
    private static final char[] ORIGINAL = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    private static final char[] REPLACEMENT = {'*', '*', '*', '*', '*', '*', '*', '*', '*', '*'};

    @Override
    protected char[] getOriginal() {
        return ORIGINAL;
    }

    @Override
    protected char[] getReplacement() {
        return REPLACEMENT;
    }
}
