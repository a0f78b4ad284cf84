/*
 * Lets an implementer report the int layout its items use.
 */
package com.ralnoro.android.presentation.base;

public interface ItemLayoutProvider
{
    int getItemLayout();
}
